/*
 * An object on the map: active flag, amount and kind.
 */
package app.sprite;

public final class Unit {
    public boolean active;
    public int amount;
    public int kind;
}
