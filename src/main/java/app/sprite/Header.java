/*
 * Mutable record of type, flags, length and label, with no checks.
 */
package app.sprite;

public final class Header {
    public byte type;
    public byte flags;
    public int length;
    public String label;
}
