/*
 * Runs one step of a task: it looks up a cached sprite and walks the player toward it when it is
 * too far away. Without a suitable sprite, it picks a slot, but only in certain client modes. It
 * then dispatches the stored code with that slot, refreshes the client and pauses 100 ms.
 */
package app.worker;

public final class SpriteWorker
        implements Runnable {
    private final int code;

    SpriteWorker(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        final Point sprite = SpriteCache.lookup(13);
        // Stays -1 when the sprite branch is taken, so dispatch then receives -1 as the slot.
        int slot = -1;
        if (sprite != null && sprite.state != 15) {
            // move towards the sprite once it is more than 22 units away on either axis
            if (Math.abs(sprite.x - Player.current().x) > 22
                    || Math.abs(sprite.y - Player.current().y) > 22) {
                Game.moveTo(sprite.x, sprite.y);
            }
        } else {
            if (Client.mode != 99
                    && Client.mode != 103
                    && Client.mode != 134
                    && Client.mode != 135
                    && Client.mode != 136
                    && Client.mode != 137) {
                // Any other mode ends the run without dispatching, refreshing or sleeping.
                return;
            }
            // fall back to slot 35 when nothing is found for 37
            if ((slot = Game.findSlot(37)) < 0
                    && (slot = Game.findSlot(35)) < 0) {
                return;
            }
        }
        Dispatcher.getInstance().dispatch(code, slot);
        Client.refresh();
        try {
            Thread.sleep(100);
        } catch (InterruptedException ex) {
        }
    }
}
