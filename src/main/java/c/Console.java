/*
 * Holds the console mode that the last begin call set.
 */
package c;

public final class Console {
    public static int mode;

    public static void begin(int mode) {
        Console.mode = mode;
    }
}
