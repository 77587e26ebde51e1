/*
 * Splits one image into equal frames stacked top to bottom and draws one frame by copying its band
 * of the image. The constructor computes every frame's vertical offset once, so each draw needs
 * only a bounds check and one region copy.
 */
package graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {

    private Image sheet;
    private int [] frameOffsets;
    private int frameWidth;
    private int frameHeight;
    private int sheetHeight;
    private int frameCount;

    /**
     * Creates a new sprite sheet using the specified sheet image and frame properties.
     * Frames are stacked vertically in the sheet image.
     *
     * @param sheet the sprite sheet Image.
     * @param frameWidth the width of each frame in the sheet.
     * @param frameHeight the height of each frame in the sheet.
     */
    public SpriteSheet(Image sheet, int frameWidth, int frameHeight) {
	this.sheet = sheet;
	this.frameWidth = frameWidth;
	this.frameHeight = frameHeight;
	sheetHeight = sheet.getHeight();
	// Integer division drops a partial frame at the bottom. For example, a 100-pixel sheet with
	// 32-pixel frames gives 3 frames and leaves 4 rows unused.
	frameCount = sheetHeight / frameHeight;
	frameOffsets = new int[frameCount];

	for (int i = 0; i < frameCount; ++i) {
	    // Frame i starts i frame heights down, so frame 2 of 32-pixel frames starts at row 64.
	    frameOffsets[i] = i * frameHeight;
	}
    }

    /**
     * Draws the given frame of the sheet through the graphics context. Frames outside
     * the sheet are ignored.
     *
     * @param frame the frame index to be drawn.
     * @param x the X co-ordinate where to draw the frame.
     * @param y the Y co-ordinate where to draw the frame.
     * @param transform the transform to apply to the frame.
     * @param anchor the anchor point of the destination co-ordinates.
     * @param graphics the graphics to use.
     */
    public final void drawFrame(int frame,
	int x,
	int y,
	int transform,
	int anchor,
	Graphics graphics) {
	if ((frame >= 0) && (frame < frameCount)) {
	    // Source x is always 0, so only the leftmost frameWidth columns of each band are drawn.
	    graphics.drawRegion(this.sheet, 0, this.frameOffsets[frame], this.frameWidth, this.frameHeight, transform, x, y, anchor);
	}
    }
}
