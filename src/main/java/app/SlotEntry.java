/*
 * Stores a named point with short coordinates and a flag that both constructors set false, and
 * starts worker or shared animation threads.
 */
package app;

public class SlotEntry {
    public short x;
    public short y;
    public String name;
    public boolean flag;

    public SlotEntry() {
        this.flag = false;
    }

    // Runs the worker task on its own thread; note the task receives key before name.
    public static void startWorker(String name, String key, WorkerHandler first, WorkerHandler second) {
        new Thread(new WorkerTask(key, name, first, second)).start();
    }

    public static void startAnimation() {
        // A Java Thread can start only once, so a second call throws.
        AnimationManager.instance.animationThread.start();
    }

    public SlotEntry(String name, short x, short y) {
        this.flag = false;
        this.x = x;
        this.y = y;
        this.name = name;
    }
}
