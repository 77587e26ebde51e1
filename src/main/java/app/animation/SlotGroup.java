/*
 * Pairs an item array with a count; nothing here ties count to items.length.
 */
package app.animation;

public final class SlotGroup {

    public int count;

    public SlotItem[] items;

}
