/*
 * Holds the game state and makes the first screen.
 */
package app.sprite;

public final class StateHolder {
    public static GameState state;

    static StartScreen createModel() {
        return new StartScreen();
    }
}
