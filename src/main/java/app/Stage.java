/*
 * The current stage; selected is the index the MIDlet resets to 0 before it builds one.
 */
package app;

public final class Stage {
    public static int selected;
}
