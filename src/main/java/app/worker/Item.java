/*
 * Plain mutable record of an int type with name and icon strings, defaulting to 0 and null.
 */
package app.worker;

public final class Item {

	public int type;
	public String name;
	public String icon;

}
