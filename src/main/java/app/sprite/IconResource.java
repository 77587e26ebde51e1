/*
 * The sprite image a timer icon shows.
 */
package app.sprite;

public final class IconResource {
    public int spriteId;
}
