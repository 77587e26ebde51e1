/*
 * Declares the paint, per-tick update, key and pointer callbacks that a concrete canvas must
 * supply; it keeps no state of its own.
 */
import javax.microedition.lcdui.Graphics;

public abstract class BaseCanvas
{
	protected abstract void paint(Graphics g);
	protected abstract void update();
    protected abstract void keyPressed(int keyCode);
    protected abstract void keyReleased(int keyCode);
    protected abstract void pointerDragged(int x, int y);
    protected abstract void pointerPressed(int x, int y);
    protected abstract void pointerReleased(int x, int y);
}
