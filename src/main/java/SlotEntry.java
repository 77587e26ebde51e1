/*
 * One item template: id, category, kind, name, description, level, value, an extra value and a
 * flag, as SlotRegistry keeps them.
 */
public final class SlotEntry {
    public short id;
    public byte category;
    public byte kind;
    public String name;
    public String description;
    public byte level;
    public short value;
    public short extra;
    public boolean flag;

    public SlotEntry(short id, byte category, byte kind, String name, String description, byte level,
            short value, short extra, boolean flag) {
        this.id = id;
        this.category = category;
        this.kind = kind;
        this.name = name;
        this.description = description;
        this.level = level;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }
}
