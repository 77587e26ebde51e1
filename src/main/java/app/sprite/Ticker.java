/*
 * Frames counted by the canvas loop.
 */
package app.sprite;

public final class Ticker {
    public static int ticks;
}
