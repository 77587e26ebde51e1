package animation;

import javax.microedition.lcdui.Image;

/*
 * The frame strips SlotEntry draws from, one per kind. Their resource names are hidden, so each is a
 * blank placeholder one frame wide and four frames high.
 */
public final class Sprites {
    public static final Image tinyFrames = Image.createImage(3, 12);
    public static final Image largeFrames = Image.createImage(20, 80);
    public static final Image tallFrames = Image.createImage(14, 60);
    public static final Image smallFrames = Image.createImage(8, 32);
    public static final Image smallAltFrames = Image.createImage(8, 32);
    public static final Image squareFrames = Image.createImage(14, 56);
}
