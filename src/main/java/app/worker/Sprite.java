/*
 * Maps a numeric type to a fixed image id and keeps the size, name, frame count and looping flag
 * passed to the constructor.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {

    public int imageId;
    public int width;
    public int height;
    public String name;
    public boolean looping;
    public int frameCount;
    public int delay;
    public boolean offsetDown;
    public boolean finished;

    /**
     * Only types 0 to 6 set imageId; any other type leaves it at 0. The constructor never sets
     * delay.
     */
    public Sprite(int type, int width, int height, String name, int frameCount, boolean loop) {
        // image id for each type
        switch (type) {
            case 0:
                this.imageId = 647;
                break;
            case 1:
                this.imageId = 1182;
                break;
            case 2:
                this.imageId = 1181;
                break;
            case 3:
                this.imageId = 643;
                break;
            case 4:
                this.imageId = 645;
                break;
            case 5:
                this.imageId = 676;
                break;
            case 6:
                this.imageId = 1119;
                break;
        }
        this.width = width;
        this.height = height;
        this.name = name;
        this.frameCount = frameCount;
        this.looping = loop;
    }

    // Advances one frame; past the last one a looping sprite starts over, another one finishes.
    public void update() {
        delay++;
        if (delay >= frameCount) {
            if (looping) {
                delay = 0;
            } else {
                finished = true;
            }
        }
    }

    public void render(Graphics g, int x, int y) {
        draw(g, x, y, 0);
    }

    public void renderAlt(Graphics g, int x, int y) {
        draw(g, x, y, 2);
    }

    // Draws the current frame of the strip, anchored HCENTER | BOTTOM; nothing without the image.
    private void draw(Graphics g, int x, int y, int transform) {
        Image image = (Image) Assets.images.find(String.valueOf(imageId));
        if (image != null) {
            new SpriteSheet(image, width, height).draw(delay, x, y, transform, 33, g);
        }
    }
}
