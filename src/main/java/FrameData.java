/**
 * Mutable holder of one frame's geometry as public ints: origin, source region, offset, source
 * size, anchor and flags.
 */
public final class FrameData {
   public int originX;
   public int originY;
   public int regionX;
   public int regionY;
   public int regionWidth;
   public int regionHeight;
   public int offsetX;
   public int offsetY;
   public int sourceWidth;
   public int sourceHeight;
   public int anchorX;
   public int anchorY;
   public int flags;
}
