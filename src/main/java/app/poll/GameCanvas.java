/*
 * Declares the painting, per-frame tick, key and pointer callbacks that a concrete subclass must
 * implement, with key and pointer events carrying codes or coordinates.
 */
package app.poll;

import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas {
   protected abstract void PAINT(Graphics g);

   protected abstract void tick();

   protected abstract void leyPressed(int keyCode);

   protected abstract void leyReleased(int keyCode);

   protected abstract void pointerDragged(int x, int y);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);
}
