/*
 * Keeps a sprite origin and playback mode fixed at construction; step() advances the public frame
 * counter at a rate picked by mode, and draw() turns that counter into a per-mode Graphics.drawRegion
 * call. Modes outside 0–5 neither advance nor draw.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;

/**
 * FrameStepper — animates a sprite through its frames at two speeds.
 *
 *   Mode 0      — step once per game tick
 *   Mode 1..5   — step every other game tick
 */
public final class FrameStepper {

  /**
   * The origin is only read in draw; modes 2–5 shift it by 20 across and 4 down.
   */
  private int originX;
  private int originY;

  /** Current animation frame. */
  public int frameCounter = 0;

  /** Playback mode: 0–5. */
  private int mode;

  /** Internal tick counter for the slower playback speed. */
  private int tick = 0;

  public FrameStepper(final int x, final int y, final int mode) {
    originX = x;
    originY = y;
    this.mode = mode;
  }

  /** Advances animation one game tick. */
  public final void step() {
    if (mode == 1) {
      // Half-speed playback: advance every other tick.
      tick++;
      if (tick % 2 == 0) {
        // Tick is incremented before the test, so frames advance on even calls: after calls 1 to 5
        // the counter reads 0, 1, 1, 2, 2.
        frameCounter++;
      }
    } else if (mode == 0) {
      // Full-speed playback: advance every tick.
      frameCounter++;
    } else if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
      // Neither tick nor frameCounter is ever reset or wrapped, so both keep growing for as long
      // as step is called.
      tick++;
      if (tick % 2 == 0) {
        frameCounter++;
      }
    }
  }

  /** Draws the current animation frame to the canvas. */
  public final void draw(final Graphics g) {
    if (mode == 0) {
      // The third argument is frameCounter times a per-mode stride; frame 2 here gives 6.
      g.drawRegion(SpriteSheet.spriteB, 0, frameCounter * 3, 3, 3, 0, originX, originY, 0);
    } else if (mode == 1) {
      g.drawRegion(SpriteSheet.spriteC, 0, frameCounter * 20, 20, 20, 0, originX, originY, 33);
    } else if (mode == 2) {
      g.drawRegion(SpriteSheet.spriteA, 0, frameCounter * 15, 14, 15, 0, originX + 20, originY + 4, 20);
    } else if (mode == 3) {
      // Shifting left by 3 multiplies by 8, so frame 2 gives 16.
      g.drawRegion(SpriteSheet.spriteX, 0, frameCounter << 3, 8, 8, 0, originX + 20, originY + 4, 20);
    } else if (mode == 4) {
      g.drawRegion(SpriteSheet.spriteY, 0, frameCounter << 3, 8, 8, 0, originX + 20, originY + 4, 20);
    } else if (mode == 5) {
      g.drawRegion(SpriteSheet.spriteZ, 0, frameCounter * 14, 14, 14, 0, originX + 20, originY + 4, 20);
    }
  }
}
