/*
 * Runnable that sets the screen mode, draws once, then runs a timed series of fills on the Dispatcher
 * using the two stored values.
 */
package app.worker;

public final class RepeatSender implements Runnable {
    private final int count;
    private final int first, second;

    RepeatSender(int count, int first, int second) {
        this.count = count;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ScreenMode.setMode(33);
        Dispatcher.getInstance().draw(33);
        // Repeats the fill count times, pausing 20 ms between calls.
        for (int i = 0; i < count; i++) {
            // first and second go in unchanged on every pass; a count of zero or less skips the
            // fills entirely.
            Dispatcher.getInstance().fill((byte) 0, 33, first, second);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }
}
