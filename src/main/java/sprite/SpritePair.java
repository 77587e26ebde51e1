/*
 * Bundles two SpriteEntry references into a mutable pair.
 */
package sprite;

public final class SpritePair {
    public SpriteEntry first = new SpriteEntry();
    public SpriteEntry second = new SpriteEntry();

    /**
     * Arguments overwrite the initializer-built entries, nulls included.
     */
    public SpritePair(SpriteEntry first, SpriteEntry second) {
        this.first = first;
        this.second = second;
    }
}
