/*
 * The engine's clock: a tick count.
 */
package app.poll;

public final class Scheduler {
    public static int ticks;
}
