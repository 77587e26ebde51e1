/*
 * Fetches a RemoteImage's picture off the calling thread: run opens its URL over HTTP, decodes the
 * stream and writes the result back onto the same RemoteImage.
 */
package app.animation;

import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

import javax.microedition.io.Connector;

public final class ImageLoader
implements Runnable {
    private final RemoteImage source;

    ImageLoader(RemoteImage source) {
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            HttpConnection httpConnection = (HttpConnection)Connector.open(RemoteImage.getUrl(this.source));
            InputStream inputStream = null;
            try {
                inputStream = httpConnection.openInputStream();
                Image image = Image.createImage(inputStream);
                // Only the 110 by 110 preview returned by getPreviewImage is stored; the full decoded
                // image is discarded.
                RemoteImage.setImage(this.source, RemoteImage.getPreviewImage(image, 110, 110));
            } finally {
                if (inputStream != null) inputStream.close();
                httpConnection.close();
            }
        }
        catch (Exception exception) {
            // a failed download leaves the image unset
        }
    }
}
