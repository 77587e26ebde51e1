/*
 * Pairs an Image with a duration value, both public and unset until assigned.
 */
package app.poll;

import javax.microedition.lcdui.Image;

public final class Frame
{
  public Image image;
  public long duration;
}
