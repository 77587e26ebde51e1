/*
 * Keeps a static table of item entries keyed by their short id, plus a separate list that is
 * searched by name. Lookups by id fall back to a placeholder entry. After clears drops both
 * containers, cinitclone must run again before any other call, because each method uses them
 * directly.
 */
package app.animation;

import java.util.Enumeration;
import java.util.Hashtable;
import lib.Static;

public final class ItemRegistry {
    public static Hashtable index;
    private static SyncVector items;

    public static void register(ItemEntry entry) {
        index.put(Short.valueOf(entry.id), entry);
        items.addElement(entry);
    }

    public static ItemEntry findByName(String name, byte kind) {
        Enumeration enumeration = items.elements();

        while (true) {
            if (enumeration.hasMoreElements()) {
                ItemEntry entry;
                // A match needs an exact name match. Kind 2 is then accepted for any kind; any other
                // kind must equal the kind asked for. The first match in enumeration order is
                // returned, and null if there is none.
                if (!(entry = (ItemEntry) enumeration.nextElement()).name.equals(name)) {
                    continue;
                }

                if (entry.kind != 2 && entry.kind != kind) {
                    continue;
                }
                return entry;
            }

            return null;
        }
    }

    // Unknown ids get a fresh placeholder entry that is not stored in the index.
    public static ItemEntry getOrCreate(short id) {
        ItemEntry entry;
        if ((entry = (ItemEntry) index.get(Short.valueOf(id))) == null) {
            return new ItemEntry(id, (byte) 0, (byte) 2, "Item " + id, "Vật phẩm chưa cập nhật", (byte) 1, id, (short) 0,
                    false);
        } else {
            return entry;
        }
    }

    public static short getCode(short id) {
        // getOrCreate never returns null, so an unknown id yields the placeholder's code instead
        // of failing.
        return getOrCreate(id).code;
    }

    public static void cinitclone() {
        index = new Hashtable();
        items = new SyncVector();
    }

    public static void clears() {
        index = null;
        items = null;
    }

    static {
        // Runs once at class load, before the containers exist.
        Static.regClass(47);
        cinitclone();
    }
}
