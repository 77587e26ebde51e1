/*
 * Cuts a sheet image into horizontal rows of equal height and draws one row at a time through a
 * painter. The constructor precomputes each row's top edge, so drawing only looks it up.
 */
package sprite;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Renders individual sprite tiles from a sheet image that contains an array of
 * tile frames arranged in rows.
 */
public final class SpriteSheet {
	/** Strips of four frames each; blank placeholders, since the strip art is hidden. */
	public static Image idle = Image.createImage(3, 12), run = Image.createImage(20, 80),
			jump = Image.createImage(14, 60), attack = Image.createImage(8, 32),
			hurt = Image.createImage(8, 32), die = Image.createImage(14, 56);
	/** Width of a single tile. */
	private int tileWidth;
	/** Height of a single tile. */
	private int tileHeight;
	/** Total number of rows. */
	private int rowCount;
	/** Sheet to render from. */
	private Image image;
	/** Cached vertical offsets for each row. */
	private int[] rowOffsets;
	/** Height of the sheet image. */
	private int imageHeight;

	/**
	 * Instantiates a new sprite sheet, which will produce sprite tiles based on
	 * the input image.
	 *
	 * @param spriteImage
	 *        image from which to generate sprite tile frame images
	 * @param tileW
	 *        width of each sprite tile frame
	 * @param tileH
	 *        height of each sprite tile frame
	 */
	public SpriteSheet(final Image spriteImage,
			final int tileW,
			final int tileH) {
		image = spriteImage;
		tileWidth = tileW;
		tileHeight = tileH;
		imageHeight = spriteImage.getHeight();
		// Integer division drops any partial row at the bottom: a 100-pixel-high sheet with
		// 32-pixel tiles gives 3 rows, and its last 4 pixels are never drawn. A tile height of
		// zero throws ArithmeticException here.
		rowCount = imageHeight / tileH;
		rowOffsets = new int[rowCount];
		for (int i = 0; i < rowCount; i++) {
			// Row i starts at i times the tile height, so with 32-pixel tiles row 2 starts at y
			// 64.
			rowOffsets[i] = i * tileH;
		}
	}

	/**
	 * Applies the specified transformation to a sprite tile frame image and
	 * draws it at the specified position.
	 *
	 * @param row
	 *        Row position in the matrix of the sprite tile frame to paint
	 * @param x
	 *        x coordinate to where to draw the sprite tile frame
	 * @param y
	 *        y coordinate to where to draw the sprite tile frame
	 * @param transform
	 *        desired transformation of the sprite tile frame
	 * @param anchor
	 *        desired anchor position for the drawing
	 * @param g
	 *        painter to draw with
	 */
	public final void drawRow(final int row,
			final int x,
			final int y,
			final int transform,
			final int anchor,
			final Graphics g) {
		// Rows outside the range, negatives included, draw nothing rather than indexing past the
		// offsets array.
		if (row >= 0 && row < rowCount) {
			// Source x is always 0, so only the leftmost tile of each row is drawn; transform and
			// anchor pass through unchanged.
			g.drawRegion(
					image,
					0,
					rowOffsets[row],
					tileWidth,
					tileHeight,
					transform,
					x,
					y,
					anchor);
		}
	}
}
