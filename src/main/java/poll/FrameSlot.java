/*
 * Each slot refers to one Frame in the shared static frames table, which must be filled before any
 * slot is built. Once clears has run, construction throws a NullPointerException.
 */
package poll;

import lib.Static;

public final class FrameSlot {

    public static Frame[] frames;

    public Frame  frame;
    public int    offsetX;
    public int    duration;
    public short  flags;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public FrameSlot(byte frameIndex, int x, int dur, short flags) {
        this.frame    = frames[frameIndex];
        this.offsetX  = x;
        // Integer division drops the remainder, so 2500 becomes 2.
        this.duration = dur / 1000;
        this.flags    = flags;
    }

    public static void cinitclone() {}

    public static void clears() {
        frames = null;
    }
}
