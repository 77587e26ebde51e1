/*
 * A target box: left is the centre x, right the bottom y, width and height the half sizes.
 */
public final class Node {
    public int left;
    public int right;
    public int width;
    public int height;
}
