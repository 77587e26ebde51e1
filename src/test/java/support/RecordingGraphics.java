/*
 * Test helper: a Graphics whose drawRegion records its nine arguments instead of drawing.
 */
package support;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class RecordingGraphics extends Graphics {

    /** One Object[9] a drawRegion call, in call order. */
    public final Vector regions = new Vector();

    public void drawRegion(Image src, int x, int y, int width, int height, int transform,
            int xDest, int yDest, int anchor) {
        regions.addElement(new Object[]{src, x, y, width, height, transform, xDest, yDest, anchor});
    }

    /** The arguments of the last drawRegion call, or null when there was none. */
    public Object[] last() {
        return regions.isEmpty() ? null : (Object[]) regions.lastElement();
    }
}
