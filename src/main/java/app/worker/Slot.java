package app.worker;

/**
 * Plain holder of five public int fields, with no methods.
 */
public final class Slot
{
	public int y;
	public int v;
	public int a;
	public int s;
	public int index;
}
