/*
 * The key code last pressed on the first screen; 0 when none is held.
 */
public final class Keys {
    public static int code;

    public static void reset() {
        code = 0;
    }
}
