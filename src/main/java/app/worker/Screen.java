/*
 * Defines what every screen must do: draw itself with LCDUI Graphics, advance its state in update,
 * and handle key codes and pointer presses, releases and drags.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {

	protected abstract void paint(Graphics g);

	protected abstract void update();

	protected abstract void keyPressed(int keyCode);

	protected abstract void keyReleased(int keyCode);

	protected abstract void pointerDragged(int x, int y);

	protected abstract void pointerPressed(int x, int y);

	protected abstract void pointerReleased(int x, int y);
}
