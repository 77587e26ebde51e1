/*
 * Declares the drawing, per-tick update, key and pointer callbacks that every concrete animation
 * screen must implement, with no shared state.
 */
package app;

import javax.microedition.lcdui.Graphics;

public abstract class AnimationCanvas {
    protected abstract void paint(Graphics graphics);

    protected abstract void update();

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void pointerDragged(int x, int y);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void pointerReleased(int x, int y);
}
