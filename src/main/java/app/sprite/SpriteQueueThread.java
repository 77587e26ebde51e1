/*
 * Polls a SpriteQueue's pending tasks and hands each one back to SpriteQueue.dispatch in arrival
 * order; constructing it dispatches an InitialTask straight away, before any thread runs it.
 */
package app.sprite;

public final class SpriteQueueThread implements Runnable {
    final SpriteQueue owner;

    public SpriteQueueThread(SpriteQueue owner) {
        this.owner = owner;
        SpriteQueue.dispatch(owner,
                new InitialTask());
    }

    // Drains the owner's task queue every 10 ms while the owner is running.
    @Override
    public final void run() {
        while (this.owner.running) {
            try {
                // While enabled is false, tasks stay queued and the loop only sleeps.
                if (this.owner.enabled) {
                    while (SpriteQueue.getQueue(this.owner).size() > 0) {
                        QueueHook.onDequeue();
                        QueuedTask item = (QueuedTask)
                                SpriteQueue.getQueue(this.owner).elementAt(0);
                        // The head is read before it is removed, giving first-in, first-out order.
                        SpriteQueue.getQueue(this.owner).removeElementAt(0);
                        SpriteQueue.dispatch(
                                this.owner, item);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
            }
        }
    }
}
