/*
 * Mutable holder of a position, kind, two strings, frame and duration, with public fields read and
 * written directly.
 */
package sprite;

public final class Entry {
    public int x;
    public int y;
    public int kind;
    public String label;
    public String text;
    public int frame;
    public int duration;

    public Entry(byte kind, int x, int y, String label, String text, int frame, int duration) {
        super();
        this.x = x;
        this.y = y;
        // The byte widens with its sign kept.
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.frame = frame;
        this.duration = duration;
    }
}
