/*
 * Groups frames, slots and samples with an offset starting at zero and the creation time in
 * milliseconds.
 */
package app.sprite;

public final class Chunk {
  public SpriteFrame[] frames;
  public Slot[] slots;
  public short[] samples;
  public long offset = 0L;
  public long startTime = System.currentTimeMillis();
}
