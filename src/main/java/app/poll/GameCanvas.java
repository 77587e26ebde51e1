/*
 * Declares the painting, per-frame tick, key and pointer callbacks that a concrete subclass must
 * implement, with key and pointer events carrying codes or coordinates.
 */
package app.poll;

import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas {
   protected abstract void paint(Graphics g);

   protected abstract void tick();

   protected abstract void keyPressed(int keyCode);

   protected abstract void keyReleased(int keyCode);

   protected abstract void pointerDragged(int x, int y);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);
}
