/*
 * The hook the Poller calls before each message: it lets other threads run.
 */
package app.poll;

public final class Sync {
    public static void flush() {
        Thread.yield();
    }
}
