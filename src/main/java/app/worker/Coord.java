/*
 * Mutable point of three short values plus a kind byte and a flags byte.
 */
package app.worker;

public final class Coord {
    public short third;
    public short first;
    public short second;
    public byte kind;
    public byte flags = 0;

    /**
     * Each int is cast to short, so values beyond the 16-bit range wrap, e.g. 32768 becomes
     * -32768.
     */
    public Coord(int first, int second, int third) {
        this.third = (short) third;
        this.first = (short) first;
        this.second = (short) second;
    }
}
