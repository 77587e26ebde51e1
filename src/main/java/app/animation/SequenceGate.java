/*
 * Slot whose readiness waits for the shared context sequence to pass its creation value; apply
 * does nothing.
 */
package app.animation;
import lib.StringDecoder;

public final class SequenceGate extends SlotBase {
  /**
   * Example: captured 4 is not ready at sequence 4, ready at 5.
   */
  private int startSequence = Context.getInstance().sequence;
  
  // True once the context's sequence has moved past the value captured at creation.
  @Override
  public final boolean isReady(Context context) {
    if (context.sequence > this.startSequence) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void apply(Context context, byte paramByte1, byte paramByte2) {}
  
  @Override
  public final String toString() {
    return StringDecoder.decode(new byte[]{26, 19, -121, -40, -29, 127, 29, 61});
  }
}
