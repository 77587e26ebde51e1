/*
 * Records that tie a type-derived sprite code and a label to an entity, built either from a slot
 * and level or from an entity id; the id form resolves its target when constructed, and the static
 * helpers scan World.spriteRecords to re-resolve or drop targets later.
 */
package e;

public final class SpriteRecord {
    public int id;
    public int slot;
    public String label;
    public short code;

    public boolean flag;
    public int level;
    public Entity target;

    /**
     * This constructor leaves id at 0 and target null.
     */
    public SpriteRecord(byte type, int slot, String label, int level) {
        // A type outside 0 to 6 leaves code at 0.
        switch(type) {
            case 0 -> this.code = 647;
            case 1 -> this.code = 1182;
            case 2 -> this.code = 1181;
            case 3 -> this.code = 643;
            case 4 -> this.code = 645;
            case 5 -> this.code = 676;
            case 6 -> this.code = 1119;
        }

        this.label = label;
        this.slot = slot;
        this.level = level;
    }

    public SpriteRecord(int id, byte type, String label, boolean flag) {
        this.id = id;
        this.flag = flag;

        switch(type) {
            case 0 -> this.code = 647;
            case 1 -> this.code = 1182;
            case 2 -> this.code = 1181;
            case 3 -> this.code = 643;
            case 4 -> this.code = 645;
            case 5 -> this.code = 676;
            case 6 -> this.code = 1119;
        }

        this.label = label;

        // The local entity is assigned directly instead of through World.findEntity, and
        // refreshTargets leaves such records untouched.
        if(id == Entity.getLocal().id) {
            target = Entity.getLocal();
            return;
        }

        target = World.findEntity(id);
    }

    public static void refreshTargets() {
        // Re-resolve the target of every record that does not refer to the local entity.
        for(int i=0; i<World.spriteRecords.size(); i++) {
            SpriteRecord sprite = (SpriteRecord)World.spriteRecords.elementAt(i);
            if(sprite.id != Entity.getLocal().id) {
                sprite.target = World.findEntity(sprite.id);
            }
        }
    }

    /**
     * Clears only the first record with this id, so later records with the same id keep
     * their target.
     */
    public static void clearTarget(int id) {
        for(int i=0; i<World.spriteRecords.size(); i++) {
            SpriteRecord sprite = (SpriteRecord)World.spriteRecords.elementAt(i);
            if(sprite.id == id) {
                sprite.target = null;
                return;
            }
        }
    }
}
