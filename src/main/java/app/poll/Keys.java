/*
 * The key code last pressed; release clears it.
 */
package app.poll;

public final class Keys {
    public static int code;

    public static void release() {
        code = 0;
    }
}
