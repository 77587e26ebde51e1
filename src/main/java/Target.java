/*
 * A target box: x is the centre, y the bottom, and halfWidth and halfHeight the half sizes.
 */
public final class Target {
    public int x;
    public int y;
    public int halfWidth;
    public int halfHeight;
}
