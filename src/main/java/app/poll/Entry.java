/*
 * Mutable holder whose public fields are all filled by the constructor and can be changed freely
 * afterwards.
 */
package app.poll;

public final class Entry {

    public int type;
    public int priority;
    public int index;
    public String label;
    public String text;
    public int start;
    public int end;

    public Entry(final byte type, final int priority, final int index, final String label, final String text,
            final int start, final int end) {
        this.priority = priority;
        this.index = index;
        // The byte argument is widened to int, so negative values stay negative.
        this.type = type;
        this.label = label;
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
