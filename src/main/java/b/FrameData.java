/*
 * A mutable record of one frame's geometry, timing and flip values, with no behaviour of its own.
 */
package b;

public final class FrameData
{
  public int id;
  public int x;
  public int y;
  public int width;
  public int height;
  public int originX;
  public int originY;
  public int frameIndex;
  public int duration;
  public int flipX;
  public int flipY;
  public int offsetX;
  public int offsetY;
}
