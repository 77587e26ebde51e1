/*
 * Stores item templates in two static collections created at class load: an index keyed by id and
 * a list scanned by name. Id lookups fall back to an uncached placeholder, and every lookup fails
 * after clears until cinitclone runs again.
 */
package b;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import lib.Static;

/**
 * ================== ITEM REGISTRY ==================
 * Quản lý item trong game.
 */

  public final class ItemRegistry {

  /**
   * Cache toàn bộ item template
   */
  public static Hashtable index;
  private static Vector list;

  /**
   * Thêm item vào cache.
   *
   * @param template item cần thêm
   */
  public static void register(ItemEntry template) {
    // A later template with the same id replaces the earlier one.
    index.put(Short.valueOf(template.id), template);
    list.addElement(template);
  }

  /**
   * Lấy template item theo tên và loại.
   *
   * @param name     tên item
   * @param itemType loại item
   * @return item tìm được hoặc null
   */
  public static ItemEntry findByName(String name, byte itemType) {
    Enumeration enumeration = list.elements();
    while (enumeration.hasMoreElements()) {
      ItemEntry e = (ItemEntry) enumeration.nextElement();
      boolean nameMatch = e.name.equals(name);
      // Entries of type 2 match any requested type, so the first one with that name wins.
      boolean typeOk = (e.type == (byte) 2) || (e.type == itemType);
      if (nameMatch && typeOk) {
        return e;
      }
    }
    return null;
  }

  /**
   * Lấy item theo ID. Nếu chưa có, trả về item tạm (không thêm vào cache).
   *
   * @param id item ID
   * @return item tương ứng
   */
  public static ItemEntry getOrCreate(short id) {
    ItemEntry template = (ItemEntry) index.get(Short.valueOf(id));
    if (template == null) {
      // A miss builds a new object each call, so repeated misses return distinct instances.
      return new ItemEntry(id, (byte) 0, (byte) 2, "Item " + id, "Vật phẩm chưa cập nhật", (byte) 1, id, (short) 0, false);
    }
    return template;
  }

  /**
   * Lấy mã Code item.
   * @param id item ID
   * @return mã code
   */
  public static short getCode(final short id) {
    return getOrCreate(id).code;
  }

  /**
   * Khởi tạo dữ liệu trong `ItemRegistry`.
   */
  public static void cinitclone() {
    ItemRegistry.index = new Hashtable();
    ItemRegistry.list = new Vector();
  }

  /**
   * Xóa dữ liệu trong `ItemRegistry`.
   */
  public static void clears() {
    ItemRegistry.index = null;
    ItemRegistry.list = null;
  }

  static {
    // Runs once at class load, before any static method can use index or list.
    Static.regClass(47);
    cinitclone();
  }
}
