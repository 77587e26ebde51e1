/*
 * Public frame, layer and index tables, with position starting at zero and a creation timestamp.
 */
package app.sprite;

public final class Tables {
	public SpriteFrame[] frames;
	public Slot[] layers;
	public short[] indices;
	public long position = 0L;
	public long created = System.currentTimeMillis();
}
