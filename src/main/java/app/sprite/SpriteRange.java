package app.sprite;

/**
 * Holds a start, a count, a current value that begins equal to count, a step of 3 and a done flag.
 */
public final class SpriteRange {
    public int step = 3;
    public int count;
    public int current;
    public boolean done;
    public int start;

    public SpriteRange(int start, int count) {
        this.start = start;
        this.count = count;
        current = count;
        done = false;
    }
}
