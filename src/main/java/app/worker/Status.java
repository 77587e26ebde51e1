/*
 * Whether the game is ready for automatic actions.
 */
package app.worker;

public final class Status {
    public static boolean ready;

    public static boolean isReady() {
        return ready;
    }
}
