/*
 * A slot that is always ready and whose apply does nothing; subclasses override either.
 */
package app.animation;

public class SlotBase {
    public boolean isReady(Context c) {
        return true;
    }

    public void apply(Context c, byte a, byte b) {}
}
