/*
 * Runs one step for its slot: it submits a batch for that slot, then releases keys and sleeps 100
 * ms. A missing entry, or one of kind 15, needs one of the listed key codes and a found slot
 * first.
 */
package app.poll;

public final class PollWorker implements Runnable {
    private final int slot;

    PollWorker(final int slot) {
        this.slot = slot;
    }

    @Override
    public final void run() {
        final PollEntry target = Pool.getEntry(13);
        int next = -1;
        if (target == null || target.kind == 15) {
            if (Keys.code != 99 && Keys.code != 103 && Keys.code != 134 && Keys.code != 135 && Keys.code != 136 && Keys.code != 137) {
                return;
            }
            // Tries 37, then 35; if both give a negative result, nothing is submitted.
            if ((next = Game.findSlot(37)) < 0 && (next = Game.findSlot(35)) < 0) {
                return;
            }
        }
        else if (Math.abs(target.column - Game.getCursor().column) > 22 || Math.abs(target.row - Game.getCursor().row) > 22) {
            // Runs when the target is more than 22 columns or rows from the cursor; in this case
            // next stays -1.
            Game.moveTo(target.column, target.row);
        }
        Batch.open().submit(this.slot, next);
        Keys.release();
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException ex) {}
    }
}
