/*
 * Plain holder pairing an Image with a long time value, without any behavior.
 */
package worker;

import javax.microedition.lcdui.Image;

public final class Frame
{
    public Image image;
    public long time;
}
