/*
 * Looks up the bag slot that holds an item template.
 */
package app.sprite;

public final class Arena {
    static int slotOf(int templateId) {
        SpriteEntry[] entries = Store.getInstance().entries;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] != null && entries[i].data.id == templateId) {
                return i;
            }
        }
        return -1;
    }
}
