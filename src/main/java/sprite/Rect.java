/*
 * Stores four short edges exactly as passed, with no check that left is at most right or top at
 * most bottom.
 */
package sprite;

public final class Rect {

    public short left;
    public short top;
    public short right;
    public short bottom;

    public Rect(short left, short top, short right, short bottom) {
        this.left   = left;
        this.top    = top;
        this.right  = right;
        this.bottom = bottom;
    }
}
