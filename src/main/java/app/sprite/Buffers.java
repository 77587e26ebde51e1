/*
 * Holds a byte array and creates two ByteBlock instances when built, keeping no reference to them.
 */
package app.sprite;

public final class Buffers {
  public byte[] data;

  public Buffers() {
    new ByteBlock();
    new ByteBlock();
  }
}
