/*
 * Position stored as short x, y, z with two byte flags.
 */
package app.animation;

public final class SlotPosition {
  public short z;
  
  public short x;
  
  public short y;
  
  public byte flagA;
  
  public byte flagB;
  
  /**
   * Arguments are x, y, z; the casts keep only the low 16 bits.
   */
  public SlotPosition(int paramInt1, int paramInt2, int paramInt3) {
    this.flagB = 0;
    this.z = (short)paramInt3;
    this.x = (short)paramInt1;
    this.y = (short)paramInt2;
  }
}
