/*
 * Pairs a sprite from a shared static table with an offset, a duration in seconds and a kind.
 */
package app.animation;
import lib.Static;

public final class SpriteSlot {

	public int xOffset;

	public int durationSec;

	public short kind;

	public Sprite sprite;

	public static Sprite[] sprites;

	public SpriteSlot(byte spriteIdx, int xOffset, int durationMs, short kind) {

		// The sprites table must be filled before construction, and clears sets it back to null.
		this.sprite = sprites[spriteIdx];
		this.xOffset = xOffset;
		// Integer division truncates, so 2500 ms becomes 2.
		this.durationSec = durationMs / 1000;
		this.kind = kind;
	}

	public static void cinitclone() {
	}

	public static void clears() {

		sprites = null;
	}

	static {

		Static.regClass(32);
		cinitclone();
	}

}
