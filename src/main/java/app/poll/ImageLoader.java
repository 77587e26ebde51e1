/*
 * Fetches an image over HTTP for a PollMidlet and passes a resized copy back to it. Because it is
 * a Runnable, the blocking network read can run on its own thread. Nothing is returned to the
 * caller.
 */
package app.poll;

import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

import javax.microedition.io.Connector;

public final class ImageLoader
  implements Runnable
{
  /**
   * The same midlet supplies the image address and receives the scaled image.
   */
  private final PollMidlet midlet;
  
  ImageLoader(PollMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  // Downloads the image, scales it to 110x110 and stores it; any failure is ignored.
  @Override
  public final void run()
  {
    try
    {
      HttpConnection connection = (HttpConnection)Connector.open(PollMidlet.getImageUrl(this.midlet));
      InputStream input = null;
      try
      {
        input = connection.openInputStream();
        Image image = Image.createImage(input);
        PollMidlet.setImage(this.midlet, PollMidlet.scaleImage(image, 110, 110));
      }
      finally
      {
        if (input != null) input.close();
        connection.close();
      }
    }
    catch (Exception e) {}
  }
}
