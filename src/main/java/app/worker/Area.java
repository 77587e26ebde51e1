/*
 * Area codes: no area or zone chosen yet.
 */
package app.worker;

public final class Area {
    public static final int NONE = -2, UNKNOWN = -2;
}
