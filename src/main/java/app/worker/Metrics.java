/*
 * Mutable holder of four int edge values with no validation and no defaults beyond zero.
 */
package app.worker;

public final class Metrics {

	public int top;
	public int left;
	public int bottom;
	public int right;

}
