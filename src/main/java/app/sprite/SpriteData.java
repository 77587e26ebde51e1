/*
 * Mutable holder of five integer slots, each starting at 0.
 */
package app.sprite;

public final class SpriteData {
    public int slotA;
    public int slotB;
    public int slotC;
    public int slotD;
    public int slotE;
}
