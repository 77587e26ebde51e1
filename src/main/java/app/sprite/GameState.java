/*
 * The game's phase.
 */
package app.sprite;

public final class GameState {
    public static int phase;
}
