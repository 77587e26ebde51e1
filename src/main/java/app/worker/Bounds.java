/*
 * Mutable rectangle of four short edges, all set by the constructor with no check that opposite
 * edges are ordered.
 */
package app.worker;

public final class Bounds {
    public short left;
    public short top;
    public short right;
    public short bottom;

    public Bounds(short l, short t, short r, short b) {
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;
    }
}
