/*
 * The current screen mode.
 */
package app.worker;

public final class ScreenMode {
    public static int mode;

    public static void setMode(int m) {
        mode = m;
    }
}
