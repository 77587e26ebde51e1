/*
 * Builds sprite cells from a shared static SpriteSheet table, which clears releases by setting it
 * to null.
 */
package app.worker;

import lib.Static;

public final class SpriteCell {
   public static SpriteSheet[] frameTable;
   public int durationSec;
   public short originZ;
   public SpriteSheet spec;
   public int originX;

   static {
      Static.regClass(32);
      cinitclone();
   }

   /**
    * frameTable must be filled before construction. The duration is truncated to whole seconds, so
    * 2500 ms becomes 2.
    */
   public SpriteCell(byte index, int originX, int durationMs, short originZ) {
      this.spec = frameTable[index];
      this.originX = originX;
      this.durationSec = durationMs / 1000;
      this.originZ = originZ;
   }

   public static void cinitclone() {
   }

   public static void clears() {
      frameTable = null;
   }
}
