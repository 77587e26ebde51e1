/*
 * Fetches one thumbnail's image over HTTP on whatever thread runs it, decodes it, scales it to 110
 * by 110 and stores it on that thumbnail.
 */
package b;

import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

import javax.microedition.io.Connector;

public final class ThumbnailLoader
  implements Runnable
{
  private final Thumbnail source;

  ThumbnailLoader(Thumbnail source)
  {
    this.source = source;
  }

  @Override
  public final void run()
  {
    try
    {
      HttpConnection connection = (HttpConnection)Connector.open(Thumbnail.urlOf(source));
      InputStream in = null;
      try
      {
        in = connection.openInputStream();
        Image image = Image.createImage(in);
        // The scaled image is stored before the stream and connection close, so a failure while
        // closing still leaves it set.
        Thumbnail.setImage(source, Thumbnail.scaleImage(image, 110, 110));
      }
      finally
      {
        if (in != null) in.close();
        connection.close();
      }
    } catch (Exception e) {
      // loading failed; the thumbnail stays without an image
    }
  }
}
