/*
 * An entry on the poll grid: its kind and cell.
 */
package app.poll;

public final class PollEntry {
    public int kind;
    public int column;
    public int row;
}
