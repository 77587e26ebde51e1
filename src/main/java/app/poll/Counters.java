package app.poll;

// Five public integer fields
public final class Counters
{
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
