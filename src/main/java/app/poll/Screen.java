/*
 * The screen mode.
 */
package app.poll;

public final class Screen {
    public static int mode;

    public static void setMode(int mode) {
        Screen.mode = mode;
    }
}
