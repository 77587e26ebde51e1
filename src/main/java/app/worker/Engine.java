/*
 * The main loop, run by its thread.
 */
package app.worker;

public final class Engine {
    public static Engine main;

    public Thread thread;
}
