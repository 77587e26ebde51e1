/*
 * Each run reads actor 13 once and makes at most one Service update. The early returns on the
 * key-code path also skip Keys.poll and the sleep.
 */
package app.sprite;

/**
 * Runnable that performs one update step: checks actor 13 against the own
 * player (or picks a slot from the current key code), passes the result to the
 * server, polls the keys and then sleeps for 100ms.
 */
public final class SpriteUpdater implements Runnable {
    /**
     * This value is passed unchanged to every Service update call.
     */
    private final int spriteId;

    SpriteUpdater(int id) {
        this.spriteId = id;
    }

    @Override
    public final void run() {
        Actor actor = World.findActor(13);

        // A missing sprite and one in state 15 take the same branch, so actor is dereferenced only
        // in the else branch.
        boolean spriteGone = (actor == null || actor.state == 15);

        if (spriteGone) {
            // Sprite not found or in state 15.
            int keyCode = Keys.code;
            boolean direction = (keyCode == 99 || keyCode == 103 ||
                keyCode == 134 || keyCode == 135 ||
                keyCode == 136 || keyCode == 137);

            if (!direction) return;

            // Slot 37 is preferred, and 35 is tried only when slotOf returns a negative value. If
            // both are negative, nothing is updated.
            int slotIdx = Arena.slotOf(37);
            if (slotIdx < 0) {
                slotIdx = Arena.slotOf(35);
                if (slotIdx < 0) return;
            }
            Service.getInstance().update(spriteId, slotIdx);
        } else {
            int dx = Math.abs(actor.x - Player.getLocal().x);
            int dy = Math.abs(actor.y - Player.getLocal().y);

            // Distance is checked per axis, so dx 22 and dy 22 still passes while dx 23 does not.
            if (dx <= 22 && dy <= 22) {
                Service.getInstance().update(spriteId, -1);
            } else {
                // Both branches send -1, so they differ only by this teleport call.
                Player.teleport(actor.x, actor.y);
                Service.getInstance().update(spriteId, -1);
            }
        }

        Keys.poll();

        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            // interrupted while waiting; just return
        }
    }
}
