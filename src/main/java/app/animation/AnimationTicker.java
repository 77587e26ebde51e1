/*
 * Each run either recenters the scene on object 13 when it sits more than 22 units from the focus,
 * or, only in the listed game modes, looks up scene index 37, falling back to 35. It then starts
 * this slot's animation, refreshes the game and pauses 100 ms.
 */
package app.animation;

public final class AnimationTicker
        implements Runnable {
    private final int slotIndex;

    AnimationTicker(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public final void run() {
        var target = ObjectTable.get(13);
        // The value stays -1 when the target branch runs, and that -1 is what start receives.
        var index = -1;

        if (target != null
                && target.state
                != 15) {

            // Recenter when the target has drifted too far from the focus point
            if (Math.abs(target.x - Scene.getFocus().x) > 22
                    || Math.abs(target.y - Scene.getFocus().y)
                            > 22) {
                Scene.focusOn(target.x, target.y);
            }
        } else {
            if (Game.mode != 99
                    && Game.mode != 103
                    && Game.mode != 134
                    && Game.mode != 135
                    && Game.mode != 136
                    && Game.mode != 137) {
                return;
            }

            index = Scene.indexOf(37);
            if (index < 0) {
                index = Scene.indexOf(35);
                if (index < 0) {
                    return;
                }
            }
        }

        // The index is either -1 or a non-negative scene index, because a failed lookup has
        // already returned.
        AnimationManager.getInstance()
                .start(slotIndex,
                index);
        Game.refresh();
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            // ignore
        }

    }
}
