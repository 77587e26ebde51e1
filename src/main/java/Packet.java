/*
 * One received packet: its code (15 = gone) and the position it names.
 */
public final class Packet {
    public int code;
    public int x;
    public int y;
}
