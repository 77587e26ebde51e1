/*
 * Splits a vertical strip image into equal-height rows and draws one row by index through a
 * Graphics, using row offsets computed once in the constructor.
 */
package app.animation;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {
    private int[] offsets;
    private Image image;
    private int width, height;
    private int rows;
    private int imageHeight;
    
    public Sprite(Image image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
        this.imageHeight = image.getHeight();
        // Integer division drops leftover pixels: a 100-pixel image with height 32 gives 3 rows. A
        // height of 0 throws ArithmeticException.
        rows = imageHeight / height;
        offsets = new int[rows];
        for (int i = 0; i < rows; i++) {
            // Row i starts at y = i * height, so row 2 of height 32 starts at 64.
            offsets[i] = i * height;
        }
    }

    /**
     * Отрисовка.
     * 
     * @param rowIndex индекс строки
     * @param x координата x
     * @param y координата y
     * @param transform преобразование
     * @param anchor точка привязки
     * @param painter цель отрисовки
     */
    public final void draw(int rowIndex, int x, int y, int transform, int anchor, Graphics painter) {
        // An index outside 0..rows-1 draws nothing instead of throwing.
        if (rowIndex >= 0 && rowIndex < rows) {
            // The source x is always 0, so only the leftmost width pixels of each row are drawn.
            painter.drawRegion(image, 0, offsets[rowIndex], width, height, transform, x, y, anchor);
        }
    }
}
