/*
 * Goes back to the first screen after the connection is lost.
 */
package app.sprite;

public final class Launcher {
    public static void start() {
        MainCanvas.getInstance().model = StateHolder.createModel();
    }
}
