/*
 * The key code last pressed; poll consumes it.
 */
package app.sprite;

public final class Keys {
    public static int code;

    static void poll() {
        code = 0;
    }
}
