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
  private final PollMidlet url;
  
  ImageLoader(PollMidlet url)
  {
    this.url = url;
  }
  
  // Downloads the image, scales it to 110x110 and stores it; any failure is ignored.
  @Override
  public final void run()
  {
    try
    {
      HttpConnection localHttpConnection = (HttpConnection)Connector.open(PollMidlet.getImageUrl(this.url));
      InputStream localInputStream = null;
      try
      {
        localInputStream = localHttpConnection.openInputStream();
        Image localImage = Image.createImage(localInputStream);
        PollMidlet.setImage(this.url, PollMidlet.scaleImage(localImage, 110, 110));
      }
      finally
      {
        if (localInputStream != null) localInputStream.close();
        localHttpConnection.close();
      }
      return;
    }
    catch (Exception localException) {}
  }
}
