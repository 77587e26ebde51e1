/*
 * A creature on the map: type, position and state.
 */
package app.sprite;

public final class Actor {
    public int type;
    public int x;
    public int y;
    public int state;
}
