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
  public SlotPosition(int x, int y, int z) {
    this.flagB = 0;
    this.z = (short)z;
    this.x = (short)x;
    this.y = (short)y;
  }
}
