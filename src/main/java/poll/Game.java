/*
 * Game-wide state: the game loop's tick counter that drives blinking.
 */
package poll;

public final class Game {

    public static int blinkPhase;
}
