/*
 * Holds a three-part offset, with x stored wider than y and z.
 */
package app.sprite;

public final class Offset {
    public short x;
    public byte y;
    public byte z;
}
