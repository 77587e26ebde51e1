/*
 * Pairs an image with a long time value; fields start null and zero.
 */
package app.animation;

import javax.microedition.lcdui.Image;

final public class SlotEntry {

	public Image image;

	public long time;
}
