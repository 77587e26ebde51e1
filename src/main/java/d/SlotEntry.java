/*
 * One item template: its id, kind, name and value. The other constructor arguments are not kept.
 */
package d;

public final class SlotEntry {
    public short id;
    public byte kind;
    public String name;
    public short value;

    public SlotEntry(short id, byte b1, byte kind, String name, String description, byte b2, short value,
            short s2, boolean flag) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.value = value;
    }
}
