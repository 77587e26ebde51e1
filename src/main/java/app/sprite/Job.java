/*
 * Handles one received message by reading it into the game state.
 */
package app.sprite;

public final class Job {
    public void handle(Message m) {
        SpriteReader.read(m);
    }
}
