/*
 * The engine's message handler: it applies each received message as a poll update.
 */
package app.poll;

public final class Lock {
    public void handle(PollMessage message) {
        PollUpdateHandler.handle(message);
    }
}
