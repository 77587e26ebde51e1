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
  
  public SlotRect(short paramShort1, short paramShort2, short paramShort3, short paramShort4) {
    this.left = paramShort1;
    this.top = paramShort2;
    this.right = paramShort3;
    this.bottom = paramShort4;
  }
}
