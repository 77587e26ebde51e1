/*
 * The sprite definitions, by index.
 */
package app.sprite;

public final class Definitions {
    public static SpriteInfo[] entries = new SpriteInfo[0];
}
