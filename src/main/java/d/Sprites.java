/*
 * The strips SpriteAnimator draws from, one frame wide and four frames high. The project holds no
 * art for them, so each is a blank placeholder.
 */
package d;

import javax.microedition.lcdui.Image;

public final class Sprites {
    public static Image sheet3x3 = Image.createImage(3, 12);
    public static Image sheet20x20 = Image.createImage(20, 80);
    public static Image sheet14x15 = Image.createImage(14, 60);
    public static Image sheet8x8A = Image.createImage(8, 32);
    public static Image sheet8x8B = Image.createImage(8, 32);
    public static Image sheet14x14 = Image.createImage(14, 56);
}
