/*
 * Pairs a SpriteEntry array with a count kept separately from its length.
 */
package e;

public final class SpriteBank {
    public SpriteEntry[] items;
    public int count;
}
