/*
 * Pairs an LCDUI image with a long timestamp in public, mutable fields.
 */
package app.sprite;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
    public Image image;
    public long timestamp;
}
