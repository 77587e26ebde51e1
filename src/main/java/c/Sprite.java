/*
 * The one shared sprite frame: prepare picks the sprite id and starts a new count of draws; draw
 * records the id, step and offset it was given and counts the draw.
 */
package c;

public final class Sprite {
    private static final Sprite FRAME = new Sprite();

    public int id;
    public int drawn;
    public int step;
    public int offset;

    public static Sprite frame() {
        return FRAME;
    }

    public void prepare(int id) {
        this.id = id;
        drawn = 0;
    }

    public void draw(byte layer, int id, int step, int offset) {
        this.id = id;
        this.step = step;
        this.offset = offset;
        drawn++;
    }
}
