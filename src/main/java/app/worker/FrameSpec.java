/*
 * Holds one animation frame's size, slot name, duration and loop flag, and picks its image id from
 * a fixed type code.
 */
package app.worker;

public final class FrameSpec {
   public int width;
   public String slot;
   public int delay;
   public int imageId;
   public int duration;
   public int height;
   public boolean loop;

   public FrameSpec(int type, int width, int height, String slot, int duration, boolean loop) {
      // Map the type to its image id
      switch (type) {
         case 0:
            this.imageId = 647;
            break;
         case 1:
            this.imageId = 1182;
            break;
         case 2:
            this.imageId = 1181;
            break;
         case 3:
            this.imageId = 643;
            break;
         case 4:
            this.imageId = 645;
            break;
         case 5:
            this.imageId = 676;
            break;
         case 6:
            this.imageId = 1119;
            break;
         default:
            break;
      }

      this.width = width;
      this.height = height;
      this.slot = slot;
      this.duration = duration;
      this.loop = loop;
   }
}
