/*
 * Pairs a sheet from the shared static sheets table with an offset, a time in whole seconds and
 * image flags.
 */
package app.worker;

import lib.Static;

public final class Stage {
    public static SpriteSheet[] sheets;

    public int offsetX;
    public int seconds;
    public short flags;

    public SpriteSheet sheet;

    static {
        Static.regClass(32);
        cinitclone();
    }

    /**
     * The sheets table must be filled before construction. The time is cut down to whole seconds,
     * so 2999 ms gives 2.
     */
    public Stage(byte sheetIndex, int offsetX, int timeMs, short imgFlags) {
        sheet = sheets[sheetIndex];
        this.offsetX = offsetX;
        this.seconds = timeMs / 1000;
        this.flags = imgFlags;
    }

    public static void cinitclone() {}

    public static void clears() {
        sheets = null;
    }
}
