/*
 * Plain mutable holder pairing a kind, index and slot with two strings and an x/y position; every
 * field is public and can be reassigned after construction.
 */
package c;

public final class SlotEntry {

    public int kind;
    public int index;
    public int slot;
    public String label;
    public String tag;
    public int x;
    public int y;

    /**
     * kind arrives as a byte and is widened to int, so it starts within -128 to 127 unless
     * reassigned later.
     */
    public SlotEntry(final byte kind,
                     final int index,
                     final int slot,
                     final String label,
                     final String tag,
                     final int x,
                     final int y) {
        this.index = index;
        this.slot = slot;
        this.kind = kind;
        this.label = label;
        this.tag = tag;
        this.x = x;
        this.y = y;
    }
}
