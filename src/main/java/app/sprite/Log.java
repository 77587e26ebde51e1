/*
 * Error log: keeps the last message and prints it.
 */
package app.sprite;

public final class Log {
    public static String last;

    public static void error(String message) {
        last = message;
        System.err.println(message);
    }
}
