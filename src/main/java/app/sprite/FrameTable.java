/*
 * A table of animation frames.
 */
package app.sprite;

public final class FrameTable {
    public Animation[] frames;
}
