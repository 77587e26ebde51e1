/*
 * Sets screen mode 33 and clears the shared output buffer's 33, then calls copy on that buffer
 * with 33 and the stored offset and length once per pass, sleeping 20 ms between passes.
 */
package app.poll;

public final class PollLoop implements Runnable {

    private final int count;
    private final int offset;
    private final int length;

    PollLoop(final int count, final int offset, final int length) {
        this.count = count;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void run() {
        Screen.setMode(33);
        OutputBuffer.getInstance().clear(33);

        // A count of zero or less runs no passes.
        for (int i = 0; i < count; i++) {

            OutputBuffer.getInstance().copy((byte) 0, 33, offset, length);

            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // interruption is ignored; the loop keeps running
            }
        }
    }
}
