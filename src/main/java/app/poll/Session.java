/*
 * Whether the session is active.
 */
package app.poll;

public final class Session {
    public static boolean active;

    public static boolean isActive() {
        return active;
    }
}
