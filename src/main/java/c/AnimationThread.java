/*
 * Calls Console.begin(0x21) and prepares the shared Sprite frame with 33, then draws limit times
 * with the fixed step and offset, sleeping 20 ms after each draw.
 */
package c;

/**
 * Runs a fixed number of draw steps, pausing 20 ms after each one.
 */
public final class AnimationThread implements Runnable {
    private final int limit;
    private final int  step;
    private final int offset;

    AnimationThread(final int limit,
                    final int  step,
                    final int offset) {
        this.limit = limit;
        this.step = step;
        this.offset = offset;
    }

    @Override public final void run() {
        Console.begin(0x21);
        Sprite.frame().prepare(33);
        // A limit of zero or below skips the loop, so only the two setup calls run.
        for (int i = 0; i < limit; i++) {
            Sprite.frame().draw((byte) 0, 33, step, offset);
            try {
                // An interrupt is swallowed, so all limit draws still happen.
                Thread.sleep(20L);
            } catch (InterruptedException e) {}
        }
    }
}
