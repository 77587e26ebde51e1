/*
 * Tracks one animated sprite. advance() raises the frame index once per tick in state 0, or once
 * every second tick in states 1–5. render() uses that index to pick a vertical cell from the sheet
 * in Sprites that belongs to the state. The frame is never wrapped here; it is public, so callers
 * can reset it. States outside 0–5 neither advance nor draw.
 */
package d;

import javax.microedition.lcdui.Graphics;

/*
 Final class SpriteAnimator

 Holds a screen position, an animation state (0–5) and the current frame.
 Calling advance() each game loop iteration ticks the animation frame.
 Calling render(graphics) draws the current frame at the sprite's position.

 States:
   0 — 3x3 frames, advanced every tick, drawn at the position
   1 — 20x20 frames, drawn at the position with anchor 33
   2 — 14x15 frames, drawn offset by (20, 4)
   3 — 8x8 frames, drawn offset by (20, 4)
   4 — 8x8 frames from a second sheet, drawn offset by (20, 4)
   5 — 14x14 frames, drawn offset by (20, 4)
*/

public final class SpriteAnimator {
  // Screen position of this sprite
  private int x;
  private int y;

  // Current animation frame index
  public int frame = 0;
  private int state;         // Animation state to render
  /**
   * Counted only in states 1–5. The first advance() sets it to 1 with no frame change, and the
   * second sets it to 2 and moves frame to 1.
   */
  private int tickCount = 0; // Controls playback speed (advances animation every other tick)

  // Initializes this animator at the given position with the given animation state
  public SpriteAnimator(int xpos, int ypos, int state) {
    this.x = xpos;
    this.y = ypos;
    this.state = state;
  }

  // Ticks the animation forward
  public final void advance() {
    if (state == 1) {
      // State 1: advance every 2 ticks (slower animation)
      tickCount++;
      if (tickCount % 2 == 0) {
        frame++;
      }
    } else if (state == 0) {
      // State 0: advance every tick
      frame++;
    } else if (state == 2 || state == 3 || state == 4 || state == 5) {
      // States 2–5: advance every 2 ticks (same as state 1)
      tickCount++;
      if (tickCount % 2 == 0) {
        frame++;
      }
    }
  }

  // Draws the current animation frame at this sprite's position
  public final void render(Graphics g) {
    int srcY;

    if (state == 0) {
      // State 0: 3x3 frames
      srcY = frame * 3;
      // Frames are stacked vertically, so frame 4 reads the 3-pixel cell starting at source row
      // 12.
      g.drawRegion(Sprites.sheet3x3, 0, srcY, 3, 3, 0, x, y, 0);
    } else if (state == 1) {
      // State 1: 20x20 frames
      srcY = frame * 20;
      g.drawRegion(Sprites.sheet20x20, 0, srcY, 20, 20, 0, x, y, 33);
    } else if (state == 2) {
      // State 2: 14x15 frames
      srcY = frame * 15;
      // Frame 2 starts at source row 30, since each cell here is 15 pixels tall.
      g.drawRegion(Sprites.sheet14x15, 0, srcY, 14, 15, 0, x + 20, y + 4, 20);
    } else if (state == 3) {
      // State 3: 8x8 frames
      g.drawRegion(Sprites.sheet8x8A, 0, frame << 3, 8, 8, 0, x + 20, y + 4, 20);
    } else if (state == 4) {
      // State 4: 8x8 frames from the second 8x8 sheet
      g.drawRegion(Sprites.sheet8x8B, 0, frame << 3, 8, 8, 0, x + 20, y + 4, 20);
    } else if (state == 5) {
      // State 5: 14x14 frames
      g.drawRegion(Sprites.sheet14x14, 0, frame * 14, 14, 14, 0, x + 20, y + 4, 20);
    }
  }
}
