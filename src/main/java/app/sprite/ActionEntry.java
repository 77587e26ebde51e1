/*
 * Holds one action's id, codes, flags and parameters, with the name and description strings each
 * split into arrays by shared splitters using 155.
 */
package app.sprite;

public final class ActionEntry {
    public int id;
    public short[] codes;
    public String[] names;
    public String[] descriptions;
    public String[] params;
    public short flags;

    public ActionEntry(byte id,
            String name, String description, String[] params, short[] codes, short flags) {
        // The byte id widens to int, so a negative byte stays negative.
        this.id = id;
        names = Resources.nameSplitter.split(name,
                155);
        descriptions = Resources.descriptionSplitter.split(description,
                155);
        this.params = params;
        this.codes = codes;
        this.flags = flags;
    }
}
