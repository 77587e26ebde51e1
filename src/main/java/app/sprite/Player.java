/*
 * A player's position and busy flag; getLocal gives the own player.
 */
package app.sprite;

public final class Player {
    private static final Player local = new Player();

    public int x;
    public int y;
    public boolean busy;

    static Player getLocal() {
        return local;
    }

    static void teleport(int x, int y) {
        local.x = x;
        local.y = y;
    }
}
