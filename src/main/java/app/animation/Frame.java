/*
 * Pairs an image with a long time value; fields start null and zero.
 */
package app.animation;

import javax.microedition.lcdui.Image;

final public class Frame {

	public Image image;

	public long time;
}
