/*
 * Mutable holder for one frame's index, delay, offsets and flags.
 */
package app.animation;

/**
 * Per-frame data.
 */
public final class FrameData {
    public int frameIndex;
    public int delay;
    public int offsetX;
    public int offsetY;
    public int flags;
}
