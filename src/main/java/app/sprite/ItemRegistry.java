/*
 * Holds static lookup tables of slot entries: one keyed by short id, and a separate list searched
 * by name. cinitclone builds both and clears sets them to null, so lookups made after clears and
 * before cinitclone would hit null.
 */
package app.sprite;

import java.util.Enumeration;
import java.util.Hashtable;

import lib.Static;

public final class ItemRegistry {
   public static Hashtable manager;
   private static SyncVector items;

   public static void register(SlotEntry entry) {
      manager.put(Short.valueOf(entry.id), entry);
      items.addElement(entry);
   }

   // First entry with the given name whose kind is 2 or the requested kind.
   public static SlotEntry find(String name, byte kind) {
      // Skips entries until one matches the name and has kind 2 or the requested kind. Returns
      // null when the list is empty or runs out.
      Enumeration enumeration = items.elements();

      SlotEntry entry;
      do {
         if (!enumeration.hasMoreElements()) {
            return null;
         }
      } while (!(entry = (SlotEntry)enumeration.nextElement()).name.equals(name) || entry.kind != 2 && entry.kind != kind);

      return entry;
   }

   // Unknown ids get a placeholder entry instead of null.
   public static SlotEntry findOrCreate(short id) {
      SlotEntry entry;
      if ((entry = (SlotEntry)manager.get(Short.valueOf(id))) == null) {
         // The placeholder has kind 2 and value equal to id, so getValue(7) for an unknown id
         // returns 7. It is never registered, so every miss builds a new object.
         entry = new SlotEntry(id, (byte)0, (byte)2, "Item " + id, "Vật phẩm chưa cập nhật", (byte)1, id, (short)0, false);
      }

      return entry;
   }

   public static short getValue(short id) {
      return findOrCreate(id).value;
   }

   public static void cinitclone() {
      manager = new Hashtable();
      items = new SyncVector();
   }

   public static void clears() {
      manager = null;
      items = null;
   }

   static {
      Static.regClass(47);
      cinitclone();
   }
}
