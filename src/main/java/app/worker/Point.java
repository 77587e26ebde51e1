/*
 * Mutable record of a coordinate pair plus tag, state, count and total integers; coordinates
 * default to zero.
 */
package app.worker;

public final class Point {

    public int tag;
    public int x;
    public int y;
    public int state;
    public int count = 0;
    public int total;

    public Point() {
        this.x = 0;
        this.y = 0;
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
