/*
 * As a Runnable, fetches one SpriteSource's image over HTTP, decodes it, scales it to 110 by 110
 * and passes it to SpriteSource as that source's thumbnail.
 */
import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

import javax.microedition.io.Connector;

public final class ImageDownloader implements Runnable {
   private final SpriteSource source;

   ImageDownloader(SpriteSource source) {
      this.source = source;
   }

   @Override
   public final void run() {
      try {
         HttpConnection connection = (HttpConnection)Connector.open(SpriteSource.buildUrl(this.source));
         InputStream stream = null;
         try {
            stream = connection.openInputStream();
            Image image = Image.createImage(stream);
            image = SpriteSource.scaleImage(image, 110, 110);
            SpriteSource.saveThumbnail(this.source, image);
         } finally {
            if (stream != null) stream.close();
            connection.close();
         }
      } catch (Exception e) {
         // Any failure in connecting, decoding, scaling or saving ends the run quietly, with no
         // thumbnail saved.
         ;
      }
   }
}
