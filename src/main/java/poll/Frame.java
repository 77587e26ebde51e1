/*
 * One entry of the shared frame table that FrameSlot refers to; nothing in this package reads it.
 */
package poll;

public final class Frame {
}
