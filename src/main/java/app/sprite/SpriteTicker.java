/*
 * Runs as a background task that steps through slot indices 15 to 29, clearing each slot's sprite
 * assignment while keeping the local player near the actor returned by findActor(13). It stops
 * early once the world holds an active unit with a nonzero kind and a positive amount.
 */
package app.sprite;

public final class SpriteTicker
        implements Runnable {

    SpriteTicker() {
    }

    @Override
    public final void run() {
        // The upper bound is exclusive, so at most 15 slots are visited, and the current slot is
        // always skipped.
        for (int index = 15; index < 30; index++) {
            Actor entry;
            if (Game.currentSlot
                    != index
                    && (entry = World.findActor(13))
                    != null) {
                // Move the player to the actor when it is too far away
                if (Math.abs(entry.x
                        - Player.getLocal().x)
                        > 22
                        || Math.abs(entry.y
                        - Player.getLocal().y)
                        > 22) {
                    // Either axis alone past 22 is enough; dx 23 with dy 0 still teleports.
                    Player.teleport(entry.x,
                            entry.y);
                }
                SpriteRegistry.instance()
                        .assign(index,
                        -1);
                Game.update();
                try {
                    // An interrupt is swallowed, so the loop carries on with the next slot.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
            }
            // This scan runs after every index, skipped or not, and one match returns from run and
            // abandons the remaining slots.
            for (int j = 0; j
                    < World.objects.size(); j++) {
                Unit item;
                if ((item = (Unit) World.objects.elementAt(j)).active
                        && item.amount > 0 && item.kind != 0) {
                    return;
                }
            }
        }
    }
}
