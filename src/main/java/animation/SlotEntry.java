/*
 * Holds one animated sprite at a fixed position: animate() advances frameCounter at a speed set by
 * kind, and draw() turns frameCounter into a vertical offset into one of the Sprites strips and
 * paints it through a Graphics. Nothing in this class bounds or resets frameCounter.
 */
package animation;

import javax.microedition.lcdui.Graphics;

public final class SlotEntry {


    private int x, y;
    public int frameCounter = 0;



    private int kind   ;
    /**
     * Counts animate calls for the slower kinds, and frameCounter rises only when phase turns
     * even: phase 1 leaves it at 0 and phase 2 makes it 1.
     */
    private int phase = 0;
    public SlotEntry(int x,
            int y                           , int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    // Kind 0 advances one frame per call; the other kinds advance every second call.
    public final void animate() {
        if (kind == 1) {
            phase++;
            if (phase % 2 == 0) {
                frameCounter++;

            }
        } else if (kind == 0) {
            frameCounter++;
        }else if (kind == 2 || kind == 3 || kind == 4 || kind == 5) {
            phase++;
            if (phase % 2 == 0) {
                frameCounter++;
            }
        }
    }

    // Draws the current frame, taken from a vertical strip of equally sized frames.
    public final void draw(Graphics target) {
        // Kinds outside 0 to 5 draw nothing, and animate ignores them too.
        if (this.kind == 0) {
            target.drawRegion(Sprites.tinyFrames, 0, (this.frameCounter * 3), 3, 3, 0, this.x, this.y, 0);
        }else if (this.kind == 1) {
            target.drawRegion(Sprites.largeFrames, 0, 20 * this.frameCounter, 20, 20, 0, this.x, this.y, 20 + 13);
        }else if (this.kind == 2) {
            // Kinds 2 to 5 are drawn 20 right of and 4 below (x, y); in this strip, frame 2 starts
            // at row 30.
            target.drawRegion(Sprites.tallFrames, 0, 15 * this.frameCounter, 14, 15, 0, this.x + 20, this.y + 4, 20);
        }else if (this.kind == 3) {
            target.drawRegion(Sprites.smallFrames, 0, this.frameCounter << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
        }else if (this.kind == 4) {
            target.drawRegion(Sprites.smallAltFrames, 0, this.frameCounter << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
        }else if (this.kind == 5) {
            target.drawRegion(Sprites.squareFrames, 0, 14 * this.frameCounter, 14, 14, 0, this.x + 20, this.y + 4, 20);
        }
    }
}
