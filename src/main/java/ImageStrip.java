/*
 * Cuts an image into equal-height horizontal rows and forwards one chosen row, with its
 * precomputed top offset, to a Graphics for drawing.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageStrip {

    private Image image;
    private int frameWidth;
    private int rowCount;
    private int[] rowOffsets;
    private int stride;
    private int imageHeight;

    public ImageStrip(Image image, int frameWidth, int stride) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.stride = stride;
        
        this.imageHeight = image.getHeight();
        // Integer division drops any partial row at the bottom, e.g. height 50 with stride 16
        // gives 3 rows and leaves 2 pixels unused; a stride of 0 throws ArithmeticException.
        this.rowCount = imageHeight / this.stride;

        // one offset per row
        this.rowOffsets = new int[rowCount];

        // precalc offsets
        for (int i = 0; i < rowCount; i++) {
            // Row i starts at y = i * stride, so row 2 with stride 16 starts at 32.
            rowOffsets[i] = i * stride;
        }
    }

    // draws a single row of the strip; out-of-range rows are ignored
    public final void drawStrip(int stripNumber, int x, int y, int transform, int anchor, Graphics g) {
       
        if ((stripNumber >= 0) && (stripNumber < rowCount)) {
            g.drawRegion(image, 0, rowOffsets[stripNumber], frameWidth, stride, transform, x, y, anchor);
        }
    }
}
