/*
 * The settings an action step reads.
 */
package app.poll;

public final class Settings {
    public static boolean pauseEnabled;
    public static boolean limitEnabled;
    public static int primaryValue;
    public static int secondaryValue;
    public static int tertiaryValue;
    public static int count;

    public static int getCount() {
        return count;
    }

    public static State getState() {
        return State.getInstance();
    }
}
