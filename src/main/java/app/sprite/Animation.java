/*
 * Each Animation takes its SpriteSheet from the shared static sheets table by mode index, so the
 * table must be filled before construction.
 */
package app.sprite;

import lib.Static;

public final class Animation {
    public int duration;
    public int width;
    public SpriteSheet sheet;
    public short offset;
    public static SpriteSheet[] sheets;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public Animation(byte mode, int width, int time, short offset) {
        this.sheet = sheets[mode];
        this.width = width;
        // Whole seconds, truncated: 2500 gives 2.
        this.duration = time / 1000;
        this.offset = offset;
    }

    public static void clears() {
        sheets = null;
    }

    public static void cinitclone() {
    }
}
