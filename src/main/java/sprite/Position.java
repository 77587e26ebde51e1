/*
 * Mutable point with short coordinates and type and state bytes, both starting at zero.
 */
package sprite;

public final class Position {

    public short x;
    public short y;
    public short z;
    public byte  type;
    public byte  state = 0;

    /**
     * Arguments come in y, z, x order, and the short casts wrap values outside that range.
     */
    public Position(int y, int z, int x) {
        this.x = (short) x;
        this.y = (short) y;
        this.z = (short) z;
    }
}
