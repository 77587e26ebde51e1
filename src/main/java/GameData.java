/*
 * The game data the MIDlet starts with; count is reset at start.
 */
public final class GameData {
    public static int count;
}
