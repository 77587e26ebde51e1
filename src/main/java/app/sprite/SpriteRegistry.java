/*
 * Which value each slot is assigned; a negative value clears the slot.
 */
package app.sprite;

import java.util.Hashtable;

public final class SpriteRegistry {
    private static SpriteRegistry instance;

    public Hashtable assignments = new Hashtable();

    static SpriteRegistry instance() {
        if (instance == null) instance = new SpriteRegistry();
        return instance;
    }

    void assign(int slot, int value) {
        if (value < 0) {
            assignments.remove(new Integer(slot));
        } else {
            assignments.put(new Integer(slot), new Integer(value));
        }
    }
}
