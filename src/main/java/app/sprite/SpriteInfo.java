/*
 * Mutable data holder for a sprite's mode, layer, count and name.
 */
package app.sprite;

public final class SpriteInfo {
    public byte mode;
    public byte layer;
    public int count;
    public String name;
}
