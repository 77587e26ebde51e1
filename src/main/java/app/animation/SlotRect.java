/*
 * Rectangle of four short edges, stored in constructor order with no check that left precedes
 * right.
 */
package app.animation;

public final class SlotRect {
  public short left;
  
  public short top;
  
  public short right;
  
  public short bottom;
  
  public SlotRect(short left, short top, short right, short bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
