package app.animation;

/**
 * Point with x, y and an optional z.
 */
public final class Point {
    public Point(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int x, y, z;
}
