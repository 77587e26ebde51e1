/*
 * The controller modes.
 */
package app.poll;

public final class Mode {
    public static final int DEFAULT = 0;
    public static final int IDLE = 1;
}
