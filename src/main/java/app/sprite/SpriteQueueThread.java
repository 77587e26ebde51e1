/*
 * Polls a Client's queued messages and hands each one to Client.dispatch in arrival order;
 * constructing it attaches a Job as the client's handler, before any thread runs it.
 */
package app.sprite;

public final class SpriteQueueThread implements Runnable {
    final Client owner;

    public SpriteQueueThread(Client owner) {
        this.owner = owner;
        Client.attach(owner,
                new Job());
    }

    // Drains the owner's task queue every 10 ms while the owner is running.
    @Override
    public final void run() {
        while (this.owner.running) {
            try {
                // While hasPending is false, messages stay queued and the loop only sleeps.
                if (this.owner.hasPending) {
                    while (Client.queue(this.owner).size() > 0) {
                        Util.step();
                        Message item = (Message)
                                Client.queue(this.owner).elementAt(0);
                        // The head is read before it is removed, giving first-in, first-out order.
                        Client.queue(this.owner).removeElementAt(0);
                        Client.dispatch(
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
