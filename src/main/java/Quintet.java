/**
 * Mutable holder of five public int fields, each starting at 0.
 */
public final class Quintet {

    public int first;
    public int second;
    public int third;
    public int fourth;

    public int fifth;

}
