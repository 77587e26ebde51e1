/*
 * Draws a timed icon and reports whether its timer is still running, measuring milliseconds since
 * startTime against duration. While the timer runs, draw paints the icon frame and then a dark
 * overlay that shrinks as time passes, and it clears blinking once the time is up. The position
 * and width getters use the shared Layout values instead when its override flags are set.
 */
package app.animation;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Graphics;

public final class TimerIcon {

	public int width;

	public short kind;

	public int index;

	public int tag;

	public long startTime;

	public int duration;

	public int posX;
	public int posY;
	public int height;

	public Frame[] frames;

	public ImageRef spec;

	public boolean blinking = false;

	public final void draw(int x, int y, Graphics g) {
		{
			Assets.drawFrame(g, this.spec.imageId, x, y, 0, DrawConfig.anchor);

			long elapsed;
			// The comparison runs before any division, so a zero duration skips the overlay rather
			// than dividing by zero.
			if ((elapsed = System.currentTimeMillis() - this.startTime) >= (long) this.duration) {
				blinking = false;
			} else {

				g.setColor(3355443);
				if (blinking) {
					// With blinking on, the color alternates every three ticks: ticks 0 to 2 of
					// each six keep the first color, and ticks 3 to 5 use the second.
					if (Game.tick % 6 > 2) {
						g.setColor(4473924);
					}
				}

				// The dark overlay shrinks from the top as the timer runs out
				int fillHeight = (int) (18L * elapsed / (long) this.duration);
				// For duration 3000 and elapsed 1500, fillHeight is 9, so only the lower 9 rows of
				// the 18-pixel square around (x, y) stay covered.
				g.fillRect(x - 9, y - 9 + fillHeight, 18, 18 - fillHeight);
			}
		}
	}

	private void drawCountdown(int cx, int cy, int radius, Graphics g) {
		int diam = radius << 1;
		{
			Image bgImg;

			if ((bgImg = Assets.getImage(this.spec.imageId, diam)) != null) {

				g.drawImage(bgImg, cx, cy, DrawConfig.anchor);
			} else {

				Assets.drawFrame(g, this.spec.imageId, cx, cy, 0, DrawConfig.anchor);
			}

			long elapsed;
			if ((elapsed = System.currentTimeMillis() - this.startTime) >= (long) this.duration) {
				blinking = false;
			} else {

				long msLeft = this.duration - elapsed;
				int sweepAngle = (int) (msLeft * 360L / (long) this.duration);

				g.setColor(3355443);

				// Pie sweeps counter-clockwise from 12 o'clock
				g.fillArc(cx - radius, cy - radius, diam, diam, 90, -sweepAngle);

				long secsLeft = (msLeft + 999L) / 1000L;
				int tenths = (int) (msLeft % 1000L / 100L);

				// Below ten seconds the label also shows tenths
				String countStr;
				if (secsLeft < 10L) {

					countStr = new StringBuffer(String.valueOf(msLeft / 1000L)).append(".")
							.append(String.valueOf(tenths)).toString();
				} else {
					countStr = String.valueOf(secsLeft);
				}

				Fonts.defaultFont.drawString(g, countStr, cx, cy - Fonts.defaultFont.height / 2, 2);
			}
		}
	}

	/**
	 * A zero duration never counts as running.
	 */
	public final boolean isRunning() {
		return System.currentTimeMillis() - this.startTime < (long) this.duration;
	}

	public final int getX() {
		// When Layout.overrideX is set, every icon reports the shared Layout.x instead of its own
		// posX.
		return Layout.overrideX ? Layout.x : this.posX;
	}

	public final int getY() {
		return Layout.overrideY ? Layout.y : this.posY;
	}

	public final int getWidth() {
		return Layout.overrideWidth ? Layout.width : this.width;
	}
}
