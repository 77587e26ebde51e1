/*
 * One option slot of a poll and its answers (Coord: x = answer key, y = value).
 */
package app.poll;

public final class PollOption {
    public int index;
    public int limit;
    public String label;
    public byte kind;
    public long amount;
    public byte flags;
    public SyncVector answers;
}
