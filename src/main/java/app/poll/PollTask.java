/*
 * A timed task: its id, text, count, the time it runs out and whether it is done.
 */
package app.poll;

public final class PollTask {
    public short id;
    public short count;
    public String text;
    public long expiresAt;
    public boolean done;

    public PollTask(short id, short count, int duration, String text, byte action) {
        this.id = id;
        this.count = count;
        this.text = text;
        expiresAt = System.currentTimeMillis() + duration * 1000L;
        done = action == -2;
    }
}
