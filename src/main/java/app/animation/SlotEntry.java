/*
 * Mutable record of a slot's id, position, size, frame timing, state and flags; it holds no logic.
 */
package app.animation;

public final class SlotEntry {
    public int id;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int frame;
    public int frameCount;
    public int delay;
    public int timer;
    public int state;
    public int type;
    public int flags;
    public int extra;
}
