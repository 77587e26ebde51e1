/*
 * Draws a timed countdown indicator over a sprite, either as a pie sweep with a number or as a
 * shrinking square overlay. Both drawing paths measure elapsed time from the system clock against
 * startTime and duration, and clear active once the time has run out. isRunning makes the same
 * time test without changing any state. The getters return the LayoutOverride values while the
 * matching force flag is set.
 */
package poll;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CountdownIcon {

    private static final int PAD     = 9;   // half the size of the progress overlay

    public boolean active   = false;
    public int     count;
    public int     width;
    public short   offset;
    public int     duration;      // total display time (ms)
    /**
     * Clock value in milliseconds from System.currentTimeMillis, taken when the countdown begins.
     */
    public long    startTime;
    public ImageSpec spec;
    public int     x, y, w, h;
    public Sprite[]  sprites;

    private void drawProgress(int cx, int cy, int radius, Graphics g) {
        // draw background circle
        Image bg = Assets.getImage(spec.imageId, radius << 1);
        if (bg != null) {
            g.drawImage(bg, cx, cy, Layout.anchor);
        } else {
            Assets.drawSprite(g, spec.imageId, cx, cy, 0, Layout.anchor);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < duration) {
            long remaining = duration - elapsed;
            // The arc is proportional to the time left: with a duration of 10000 and 2500
            // remaining, rotation is 2500*360/10000 = 90 degrees.
            int rotation = (int)(remaining * 360L / duration);
            g.setColor(0x333333);
            // sweep the remaining time counter-clockwise from the top
            g.fillArc(cx - radius, cy - radius, radius << 1, radius << 1, 90, -rotation);

            // draw countdown number
            long secs = (remaining + 999L) / 1000L;
            // secs rounds up while frac takes the tenths digit, so 2350 ms left gives secs 3 and
            // frac 3.
            int frac = (int)(remaining % 1000L / 100L);
            String text;
            // Below ten rounded-up seconds the text shows floored seconds plus tenths, so 2350
            // shows "2.3"; 9500 rounds up to 10 and shows "10".
            if(secs < 10) {
                text = (new StringBuffer()).append(remaining / 1000L).append(".").append(frac).toString();
            } else {
                text = String.valueOf(secs);
            }
            // Subtracting half the font height centres the text vertically on cy.
            Fonts.renderer.drawText(g, text, cx, cy - Fonts.renderer.height / 2, 2);
        } else {
            active = false;
        }
    }

    public final void draw(int cx, int cy, Graphics g) {
        // draw background
        Assets.drawSprite(g, spec.imageId, cx, cy, 0, Layout.anchor);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed < duration) {
            // yOffset grows from 0 toward 18 over the duration: at 500 of 2000 ms it is 4, so the
            // rectangle starts 4 pixels lower and is 14 tall.
            int yOffset = (int)(elapsed * 18L / duration);
            g.setColor(0x333333);
            // While active, three of every six blink phases use the lighter colour.
            if(active && Game.blinkPhase % 6 > 2) {
                g.setColor(0x444444);
            }
            // the overlay shrinks from the top as time passes
            g.fillRect(cx-PAD, cy-PAD+yOffset, 18, 18-yOffset);
        } else {
            active = false;
        }
    }

    public final boolean isRunning() {
    	// Unlike the draw methods, this never clears active.
    	return System.currentTimeMillis() - startTime < duration;
    }

    public final int getX() {
        if (LayoutOverride.forceX) return LayoutOverride.forcedX;
        return x;
    }

    public final int getWidth() {
        if (LayoutOverride.forceWidth) return LayoutOverride.forcedWidth;
        return w;
    }

    public final int getY() {
        if (LayoutOverride.forceY) return LayoutOverride.forcedY;
        return y;
    }
}
