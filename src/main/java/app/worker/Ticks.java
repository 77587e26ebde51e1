/*
 * Global frame counter.
 */
package app.worker;

public final class Ticks {
    public static int tick;
}
