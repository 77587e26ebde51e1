/*
 * Declares the hooks a screen implements: painting with an LCDUI Graphics, updating, and handling
 * key codes and pointer coordinates.
 */
package sprite;

import javax.microedition.lcdui.Graphics;

public abstract class SpriteScreen {
    protected abstract void paint(Graphics g);

    protected abstract void update();

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void pointerDragged(int newX, int newY);

    protected abstract void pointerPressed(int newX, int newY);

    protected abstract void pointerReleased(int newX, int newY);
}
