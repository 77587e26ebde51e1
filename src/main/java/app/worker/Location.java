/*
 * Mutable point of three shorts plus a type byte and a custom byte that starts at zero.
 */
package app.worker;

public final class Location {

	public short x;
	public short y;
	public short z;
	public byte type;
	public byte custom = 0;

	/**
	 * Arguments arrive as y, z, x, not field order; each is cast to short, so values outside the
	 * short range wrap.
	 */
	public Location(int y, int z, int x) {
		this.x = (short) x;
		this.y = (short) y;
		this.z = (short) z;
	}

}
