/*
 * Four public int fields and no constructor, so each starts at zero.
 */
package sprite;

public final class Quartet {

    public int first;
    public int second;
    public int third;
    public int fourth;
}
