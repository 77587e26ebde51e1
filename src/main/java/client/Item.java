/*
 * An item: its slot, type, template, level, quantity, grade and options.
 */
package client;

import java.util.Vector;

public final class Item {
    public int index;
    public int type;
    public ItemTemplate template;
    public byte level;
    public long quantity;
    public byte grade;
    public Vector options;
}
