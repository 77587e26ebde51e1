/*
 * Plain mutable holder with no behaviour; its fields start at zero or null.
 */
package app.animation;

final public class Info {
	public byte kind;
	public byte level;
	public int count;
	public String label;
}
