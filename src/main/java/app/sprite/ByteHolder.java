/*
 * Byte array stays null; the constructor builds two ByteBlocks and keeps neither.
 */
package app.sprite;

public final class ByteHolder {
	public byte[] bytes;

	public ByteHolder() {
		new ByteBlock();
		new ByteBlock();
	}
}
