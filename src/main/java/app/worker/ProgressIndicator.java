/*
 * Draws a timed cooldown chip: an icon image with a grey overlay that shrinks as time passes after
 * startTimeMs, ending once durationMs has elapsed. Callers set startTimeMs and durationMs. The two
 * drawing methods compare the clock against those fields and clear running once the time is up,
 * while isRunning looks only at the clock. The size and offset getters let enabled Overrides
 * values replace the per-instance fields.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ProgressIndicator {
   public FrameSpec spec;
   public int height;
   public int startX;
   public long startTimeMs;
   public short frameIndex;
   public int id;
   public boolean running = false;
   public int offsetX;
   public int width;
   public int offsetY;
   public int durationMs;
   public Frame[] frameSet;

   public final void draw(int chipX, int chipY, Graphics g) {
      Assets.drawSprite(g, this.spec.imageId, chipX, chipY, 0, Layout.ANCHOR);
      long elapsed = System.currentTimeMillis() - this.startTimeMs;
      if (elapsed < this.durationMs) {
         g.setColor(3355443);
         // Blink while running by switching to a lighter shade on some ticks
         if (this.running && Ticks.tick % 6 > 2) {
            g.setColor(4473924);
         }

         // The overlay shrinks from the top as time passes: with durationMs 3000 and elapsed 1500,
         // shift is 9, so the rect covers only the lower 9 of 18 pixels.
         int shift = (int)(elapsed * 18L / this.durationMs);
         g.fillRect(chipX - 9, chipY - 9 + shift, 18, 18 - shift);
      } else {
         // Only the drawing methods clear running, and only when they are called after the time is
         // up.
         this.running = false;
      }
   }

   private void drawIcon(
      int chipX,
      int chipY,
      int radius,
      Graphics g
   ) {
      // The requested size is the diameter, radius << 1; when no image of that size comes back,
      // the default drawImage path is used instead.
      Image image = Assets.getImage(
         this.spec.imageId, radius << 1
      );
      if (image != null) {
         g.drawImage(
            image, chipX, chipY, Layout.ANCHOR
         );
      } else {
         Assets.drawSprite(
            g,
            this.spec.imageId,
            chipX,
            chipY,
            0,
            Layout.ANCHOR
         );
      }

      long delta;
      if ((delta = System.currentTimeMillis() - this.startTimeMs) < this.durationMs) {
         long remaining = this.durationMs - delta;
         // The pie starts at 90 degrees, the top, and the negative span sweeps clockwise in
         // proportion to the time left: remaining 2350 of 5000 gives 169 degrees.
         int angle = (int)(remaining * 360L / this.durationMs);
         g.setColor(3355443);
         g.fillArc(
            chipX - radius,
            chipY - radius,
            radius << 1,
            radius << 1,
            90,
            -angle
         );
         // Seconds round up; below ten the text shows whole seconds and the tenths digit of the
         // remainder, so remaining 2350 is shown as "2.3".
         long secondsLeft = (remaining + 999L) / 1000L;
         int decimal = (int)(remaining % 1000L / 100L);
         String timeText;
         if (secondsLeft < 10L) {
            timeText = new StringBuffer(String.valueOf(remaining / 1000L)).append(".").append(String.valueOf(decimal)).toString();
         } else {
            timeText = String.valueOf(secondsLeft);
         }

         GameFont font = GameFont.defaultFont;
         font.drawString(g, timeText, chipX, chipY - font.height / 2, 2);
      } else {
         this.running = false;
      }
   }

   /**
    * Reads only the clock, so its result can differ from the running flag.
    */
   public final boolean isRunning() {
      return System.currentTimeMillis() - this.startTimeMs < this.durationMs;
   }

   public final int getWidth() {
      int finalWidth;
      // An enabled global override always wins over this instance's value; getHeight and
      // getOffsetX follow the same rule.
      if (Overrides.widthEnabled) {
         finalWidth = Overrides.width;
      } else {
         finalWidth = this.width;
      }

      return finalWidth;
   }

   public final int getHeight() {
      int finalHeight;
      if (Overrides.heightEnabled) {
         finalHeight = Overrides.height;
      } else {
         finalHeight = this.height;
      }

      return finalHeight;
   }

   public final int getOffsetX() {
      int finalOffsetX;
      if (Overrides.offsetXEnabled) {
         finalOffsetX = Overrides.offsetX;
      } else {
         finalOffsetX = this.offsetX;
      }

      return finalOffsetX;
   }
}
