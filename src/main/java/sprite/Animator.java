/*
 * Runnable that loads sprite 33, clears it through the SpriteManager singleton, then shows it
 * repeatedly at one fixed offset.
 */
package sprite;

public final class Animator implements Runnable {
    private final int count;
    private final int offsetX;
    private final int offsetY;

    /**
     * Package-private; a count of zero or less leaves only the load and clear.
     */
    Animator(int count, int offsetX, int offsetY) {
        this.count = count;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        SpriteCache.load(33);
        SpriteManager.getInstance()
                .clear(33);
        // Shows sprite 33 count times, one every 20 ms.
        for(int i=0;i<count;i++) {
            SpriteManager.getInstance()
                    .show((byte)0,33,offsetX,offsetY);
            try {
                Thread.sleep(20);
            }
            catch(InterruptedException e){

            }
        }
    }
}
