/*
 * An item in the bag: its template and its bag slot.
 */
package game;

public final class Item {
    public ItemTemplate template;
    public int index;
}
