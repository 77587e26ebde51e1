/*
 * An item template: id, group, kind, name, description, level, value, extra and a flag.
 */
package app.sprite;

public final class SlotEntry {
    public short id;
    public byte group;
    public byte kind;
    public String name;
    public String description;
    public byte level;
    public short value;
    public short extra;
    public boolean flag;

    public SlotEntry(short id, byte group, byte kind, String name, String description, byte level,
            short value, short extra, boolean flag) {
        this.id = id;
        this.group = group;
        this.kind = kind;
        this.name = name;
        this.description = description;
        this.level = level;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }
}
