/*
 * Whether the overlay shows, and its items.
 */
package app.poll;

public final class Overlay {
    public static boolean visible;
    public static SyncVector items = new SyncVector();
}
