/*
 * Keeps a sprite's name, short coordinates and active flag, and offers static helpers that start
 * background work: a SpriteTask on a fresh thread, or the engine's shared thread.
 */
package sprite;

/**
 * <p>
 * Class <b>Sprite</b> holds the name and position of a sprite.
 *
 * @see #startThread(String, String, Callback, Callback)
 * @see #startTimer()
 */
public class Sprite {
    public boolean active;
    public short x, y;
    public String name;

    /**
     * Leaves active false, x and y zero and name null.
     */
    public Sprite() {}

    public static void startThread(String name,
            String source,
            Callback handler,
            Callback errorHandler) {
        // the task takes the two strings in swapped order
        new Thread(new SpriteTask(
                source,
                name,
                handler,
                errorHandler)).start();
    }

    /**
     * A Java Thread starts only once, so a second call throws IllegalThreadStateException.
     */
    public static void startTimer() {
        // starts the thread of the shared engine instance
        SpriteEngine.instance.thread.start();
    }

    public Sprite(String name, short x, short y) {
        this.active = false;
        this.x = x;
        this.y = y;
        this.name = name;
    }

}
