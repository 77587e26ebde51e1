/*
 * Plain data holder for payload, frame and tick arrays; createdAt records construction time in
 * milliseconds.
 */
package app.animation;

public final class FrameSet {
    public Payload payloads[];
    public long offset = 0L;
    public Frame frames[];
    public short ticks[];
    public long createdAt = System.currentTimeMillis();
}
