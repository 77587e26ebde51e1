/*
 * Holds a cell array and a separate count that nothing here checks.
 */
package app.worker;

public final class Grid {
    public int count;
    public Cell[] cells;
}
