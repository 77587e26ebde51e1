/*
 * Mutable pairing of an LCDUI image with a long timestamp.
 */
package app.sprite;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
    public Image image;
    public long timestamp;
}
