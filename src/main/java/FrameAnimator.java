import javax.microedition.lcdui.Graphics;

/**
 * Steps a frame counter and draws the matching texture region for one of six numbered states,
 * fixed at construction. Callers alternate advance, which bumps frameCounter at a rate set by the
 * state, with draw, which turns frameCounter into the texture offset for that state. Neither
 * method resets or wraps the counter.
 */
public final class FrameAnimator {
    private int posX;
    private int posY;
    public int frameCounter = 0;
    private int state;
    /**
     * Only states 1 to 5 touch tick, so it stays 0 in state 0.
     */
    private int tick = 0;

    public FrameAnimator(int x, int y, int state) {
        this.posX = x;
        this.posY = y;
        this.state = state;
    }

    public final void advance() {
        // State 0 advances every call; states 1 to 5 advance every second call
        if (state == 1) {
            tick++;
            if (tick % 2 == 0) {
                frameCounter++;
            }
            return;
        }
        if (state == 0) {
            frameCounter++;
            return;
        }

        // Any state value outside 0 to 5 leaves tick and frameCounter unchanged, and draw renders
        // nothing for it.
        if (state == 2 || state == 3 || state == 4 || state == 5) {
            tick++;
            if (tick % 2 == 0) {
                frameCounter++;
            }
            return;
        }
    }

    public final void draw(Graphics renderer) {
        if (state == 0) {
            // The offset grows by 3 per frame, so frame 2 gives 6.
            renderer.drawRegion(Textures.IDLE, 0, frameCounter * 3, 3, 3, 0, posX, posY, 0);
            return;
        }
        if (state == 1) {
            renderer.drawRegion(Textures.WALK, 0, frameCounter * 20, 20, 20, 0, posX, posY, 33);
            return;
        }
        if (state == 2) {
            renderer.drawRegion(Textures.ATTACK, 0, frameCounter * 15, 14, 15, 0, posX + 20, posY + 4, 20);
            return;
        }
        if (state == 3) {
            // A shift by 3 is the same as multiplying by 8, so frame 3 gives 24.
            renderer.drawRegion(Textures.JUMP, 0, frameCounter << 3, 8, 8, 0, posX + 20, posY + 4, 20);
            return;
        }
        if (state == 4) {
            renderer.drawRegion(Textures.HURT, 0, frameCounter << 3, 8, 8, 0, posX + 20, posY + 4, 20);
            return;
        }
        if (state == 5) {
            renderer.drawRegion(Textures.DEATH, 0, frameCounter * 14, 14, 14, 0, posX + 20, posY + 4, 20);
            return;
        }
    }
}
