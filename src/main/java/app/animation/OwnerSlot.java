/*
 * Describes one slot entry: a numeric code chosen from a slot type, a label, and either a slot and
 * level pair or an owner id with a visibility flag. Entries are kept in SlotRegistry.entries. The
 * static helpers walk that list to relink or clear each entry's parent owner, comparing ids
 * against Owner.current().
 */
package app.animation;

public final class OwnerSlot {

    public short code;

    public Owner parent;

    public int id;

    public int slot;

    public int level;

    public String label;

    public boolean visible;



    /**
     * Builds an entry with no owner: id stays 0, parent stays null and visible stays false.
     */
    public OwnerSlot(byte slotType, int slot, String label, int skill) {
        // Slot types 0 to 6 each select a fixed code; any other type leaves code at its default 0.
        switch(slotType) {

            case 0:
                code = 647;
                break;

            case 1:
                code = 1182;
                break;

            case 2:
                code = 1181;
                break;

            case 3:
                code = 643;
                break;

            case 4:
                code = 645;
                break;

            case 5:
                code = 676;
                break;

            case 6:
                code = 1119;
                break;

        }
        this.label = label;
        this.slot = slot;
        this.level = skill;
    }

    /**
     * Resolves the parent owner right away, so Owner.current() must already be available when this
     * constructor runs.
     */
    public OwnerSlot(int id, byte slotType, String label, boolean visible) {
        this.id = id;
        this.visible = visible;
        switch(slotType) {

            case 0:
                code = 647;
                break;

            case 1:
                code = 1182;
                break;

            case 2:
                code = 1181;
                break;

            case 3:
                code = 643;
                break;

            case 4:
                code = 645;
                break;

            case 5:
                code = 676;
                break;

            case 6:
                code = 1119;
                break;

        }
        this.label = label;
        // The current owner is used directly; any other owner is looked up by id
        if (id == Owner.current().id) {
            parent = Owner.current();
            return;
        }
        parent = SlotRegistry.getParent(id);
    }



    // Looks the owner up again for every entry not belonging to the current owner
    public static void refreshOwners() {
        for (int i = 0; i < SlotRegistry.entries.size(); i++) {
            OwnerSlot entry = (OwnerSlot) SlotRegistry.entries.elementAt(i);
            // Entries of the current owner keep their parent as it is.
            if (entry.id != Owner.current().id) {
                entry.parent = SlotRegistry.getParent(entry.id);
            }
        }
    }

    /**
     * Clears only the first entry whose id matches, because the loop returns at once; later
     * entries with the same id keep their parent.
     */
    public static void clearOwnerById(int ownerId) {
        for (int i = 0; i < SlotRegistry.entries.size(); i++) {
            OwnerSlot entry = (OwnerSlot) SlotRegistry.entries.elementAt(i);
            if (entry.id == ownerId) {
                entry.parent = null;
                return;
            }
        }
    }

}
