/*
 * Shared values that, when set, replace a timer icon's own offset and frame index.
 */
package app.sprite;

public final class Overrides {
    public static boolean hasOffsetX;
    public static boolean hasOffsetY;
    public static boolean hasFrameIndex;
    public static int offsetX;
    public static int offsetY;
    public static int frameIndex;
}
