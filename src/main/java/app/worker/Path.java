/*
 * The end point of a path.
 */
package app.worker;

public final class Path {
    public int x, y;

    public Path(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
