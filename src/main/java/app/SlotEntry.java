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

    // Runs the worker task on its own thread; note the task receives url before name.
    public static void startWorker(String name, String url, WorkerHandler first, WorkerHandler second) {
        new Thread(new WorkerTask(url, name, first, second)).start();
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
