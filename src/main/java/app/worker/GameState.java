/*
 * Global game switches: skipImages is the low-graphics switch.
 */
package app.worker;

public final class GameState {
    public static boolean skipImages;
}
