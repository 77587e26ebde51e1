/*
 * Keeps two static collections of SlotEntry objects: an id-keyed index filled by register, and a
 * table searched by name and kind. Id lookups never return null, because a miss yields a fresh
 * placeholder entry. The static initializer builds both collections. clears drops them and
 * cinitclone rebuilds them empty.
 */
package d;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import lib.Static;

public final class ItemRegistry
{
    public static Hashtable registry;
    private static Vector entries;
    
    public static void register(final SlotEntry slotEntry) {
        ItemRegistry.registry.put(slotEntry.id, slotEntry);
        ItemRegistry.entries.addElement(slotEntry);
    }
    
    // Kind 2 matches any requested kind
    public static SlotEntry findByName(final String name, final byte kind) {
        // Searches entries rather than registry. The first match in enumeration order wins, and
        // null means nothing matched.
        final Enumeration elements = ItemRegistry.entries.elements();
        while (elements.hasMoreElements()) {
            final SlotEntry slotEntry = (SlotEntry)elements.nextElement();
            if (slotEntry.name.equals(name) && (slotEntry.kind == 2 || slotEntry.kind == kind)) {
                return slotEntry;
            }
        }
        return null;
    }
    
    // Unknown ids get a placeholder entry that is not stored
    public static SlotEntry findOrCreate(final short n) {
        SlotEntry slotEntry;
        // A miss stores nothing, so repeated calls for the same unknown id each build a new
        // object.
        if ((slotEntry = (SlotEntry)ItemRegistry.registry.get(n)) == null) {
            slotEntry = new SlotEntry(n, (byte)0, (byte)2, "Item " + n, "V\u1eadt ph\u1ea9m ch\u01b0a c\u1eadp nh\u1eadt", (byte)1, n, (short)0, false);
        }
        return slotEntry;
    }
    
    public static short getValue(final short n) {
        return findOrCreate(n).value;
    }
    
    public static void cinitclone() {
        ItemRegistry.registry = new Hashtable();
        ItemRegistry.entries = new Vector();
    }
    
    public static void clears() {
        // Until cinitclone runs again, every method here fails with a NullPointerException.
        ItemRegistry.registry = null;
        ItemRegistry.entries = null;
    }
    
    static {
        Static.regClass(47);
        cinitclone();
    }
}
