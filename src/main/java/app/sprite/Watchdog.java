/*
 * Runnable that, once its delay ends, tears down the shared Client connection and relaunches
 * through Launcher.
 */
package app.sprite;

public final class Watchdog implements Runnable {

  Watchdog() {
  }

  // After 20 seconds, drops a connection that is still open and restarts.
  @Override
  public final void run() {
    try {
      // An interrupt ends the wait early, and the connection check below still runs.
      Thread.sleep(20000L);
    } catch (InterruptedException interrupted) {
    }
    if (Client.connection.connected) {
      try {
        Client.connection.stream.close();
      } catch (Exception ignored) {
      }
      // The flags are cleared even when the close attempt throws.
      Client.stopped = true;
      Client.connection.connected = false;
      Client.connection.active = false;
      Launcher.start();
    }
  }
}
