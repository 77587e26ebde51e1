/*
 * Plain mutable holder of four public int sizes, each starting at zero.
 */
package app.worker;

public final class Dims {
    public int width;
    public int height;
    public int depth;
    public int count;
}
