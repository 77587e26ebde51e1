/*
 * Hook taken before each queued task; there is no unlock, so it never blocks.
 */
package worker;

public final class Sync {

    public static void lock() {
    }
}
