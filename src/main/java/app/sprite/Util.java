/*
 * Hook run before each queued message is taken; it has no work.
 */
package app.sprite;

public final class Util {
    public static void step() {
    }
}
