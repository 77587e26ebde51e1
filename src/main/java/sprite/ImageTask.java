/*
 * Runs on a background thread, fetching from the URL SpriteLoader builds for its loader and
 * delivering the scaled result back through SpriteLoader's static methods.
 */
package sprite;

import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

import javax.microedition.io.Connector;

/**
 * Thread task that downloads an image over HTTP, scales it to 110x110
 * and hands the result to its {@link SpriteLoader}.
 */
public final class ImageTask implements Runnable
{
	private final SpriteLoader loader;

	ImageTask(final SpriteLoader loader)
	{
		this.loader = loader;
	}

	@Override
	public final void run()
	{
		try
		{
			// Start HTTP request.
			HttpConnection connection = (HttpConnection) Connector.open(SpriteLoader.buildUrl(loader));
			InputStream stream = null;
			try
			{
				stream = connection.openInputStream();

				// Create image from raw data in the stream.
				Image raw = Image.createImage(stream);
				// Storing the image before closing means a failure while closing the stream or
				// connection cannot discard an image already delivered.
				SpriteLoader.setImage(loader, SpriteLoader.scale(raw, 110, 110));
			}
			finally
			{
				if (stream != null) stream.close();
				connection.close();
			}
			return;
		}
		catch (final Exception ex)
		{
			// Download failures are silently ignored.
			return;
		}
	}
}
