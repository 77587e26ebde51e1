/*
 * Runs on its own thread and drains the client's message queue oldest first, dispatching each
 * message while the client's running flag stays set and polling every 10 ms.
 */
package app.sprite;

public final class QueueWorker
implements Runnable {
    final Client client;

    public QueueWorker(Client client) {
        this.client = client;
        Client.attach(client, new Job());
    }

    @Override
    public final void run() {
        while (this.client.running) {
            // Any exception from a dispatch is swallowed, so polling continues until running is
            // cleared.
            try {
                if (this.client.hasPending) {
                    while (Client.queue(this.client).size() > 0) {
                        Util.step();
                        // Reads the head before removing it, keeping insertion order.
                        Message message = (Message)Client.queue(this.client).elementAt(0);
                        Client.queue(this.client).removeElementAt(0);
                        Client.dispatch(this.client, message);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedException) {}
            }
            catch (Exception exception) {}
        }
    }
}
