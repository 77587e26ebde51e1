/*
 * Global layout overrides; each value applies only while its switch is on.
 */
package app.worker;

public final class Overrides {
    public static boolean widthEnabled, heightEnabled, offsetXEnabled;
    public static int width, height, offsetX;
}
