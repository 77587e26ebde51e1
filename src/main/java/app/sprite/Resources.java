/*
 * The fonts that split action names and descriptions into lines.
 */
package app.sprite;

public final class Resources {
    public static BitmapFont nameSplitter = BitmapFont.defaultFont;
    public static BitmapFont descriptionSplitter = BitmapFont.defaultFont;
}
