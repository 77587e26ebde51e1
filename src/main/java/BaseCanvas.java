/*
 * Declares the paint, per-tick update, key and pointer callbacks that a concrete canvas must
 * supply; it keeps no state of its own.
 */
import javax.microedition.lcdui.Graphics;

public abstract class BaseCanvas
{
	protected abstract void PAINT(Graphics g);
	protected abstract void update();
    protected abstract void leyPressed(int keyCode);
    protected abstract void leyReleased(int keyCode);
    protected abstract void pointerDragged(int x, int y);
    protected abstract void pointerPressed(int x, int y);
    protected abstract void pointerReleased(int x, int y);
}
