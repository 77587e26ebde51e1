/*
 * Plain holder grouping two byte fields, a count and a label, with no behavior.
 */
package worker;

public final class WorkerData
{
    public byte kind;
    public byte level;

    public int count;

    public String label;
}
