/*
 * Mutable pair of short corners, stored as given without ordering x1 against x2 or y1 against y2.
 */
package app.worker;

public final class Rect {

	public short x1;
	public short y1;
	public short x2;
	public short y2;

	public Rect(short x1, short y1, short x2, short y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

}
