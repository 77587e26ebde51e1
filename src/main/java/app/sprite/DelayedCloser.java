/*
 * Runnable for its own thread that waits twenty seconds, then tears down the connection held by
 * the shared Client.connection if it is still connected.
 */
package app.sprite;

public final class DelayedCloser
        implements Runnable {
    DelayedCloser() {
    }

    // After a fixed delay, closes the connection if it is still open and resets the session flags.
    @Override
    public final void run() {
        try {
            // An interrupt is swallowed, so the wait can end early and the connection check still
            // runs.
            Thread.sleep(20000l);
        } catch (InterruptedException ignore) {
        }
        if (Client.connection.connected) {
            try {
                Client.connection.stream.close();
            } catch (Exception ignore) {
            }
            Client.stopped = true;
            Client.connection.connected = false;
            Client.connection.active = false;
            Launcher
                    .start();
        }
    }
}
