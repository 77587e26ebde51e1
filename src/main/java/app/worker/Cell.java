/*
 * Draws the image stored under the id's string form at a grid cell's pixel position.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Cell {

    public int id;
    private int cellY;
    private int cellX;

    public Cell(int x, int y) {
        // Cells are 24 pixels; x 2 gives 60, and y 1 gives 51 after the extra 24 plus 3 offset.
        this.cellX = (x * 24) + 12;
        this.cellY = (y * 24) + 24 + 3;
    }

    private Object findImage() {
        return Assets.images.find(String.valueOf(this.id));
    }

    public final void draw(Graphics g) {
        if (!GameState.skipImages && findImage() != null) {
            // anchor 33 = HCENTER | BOTTOM
            g.drawImage((Image) findImage(), this.cellX, this.cellY, 33);
        }
    }
}
