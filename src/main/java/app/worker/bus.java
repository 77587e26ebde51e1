/*
 * The bus's current mode.
 */
package app.worker;

public final class bus {
    public static int mode;

    public static void setMode(int m) {
        mode = m;
    }
}
