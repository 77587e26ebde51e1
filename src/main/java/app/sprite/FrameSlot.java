/*
 * Ties a frame index to its frame table, unit and player; reading the duration needs table set and
 * index within frames.
 */
package app.sprite;

public final class FrameSlot {
    public int index;
    public Unit data;
    public Player info;
    public FrameTable table;
    public boolean ready;

    public final int getFrameDuration() {
        return table.frames[index].duration;
    }
}
