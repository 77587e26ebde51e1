/*
 * Gathers every non-null store entry whose data id is 454 and records the owner as Engine.host.
 * With at least 20 such entries, it moves the last 20 into a new Engine.cache and removes them
 * from the store. It then hands the cache to Service.load, processes the store target if one
 * exists, and pauses two seconds. Any exception is logged.
 */
package app.sprite;

public final class SpriteLoader implements Runnable {
    private final SpriteEntry owner;

    public SpriteLoader(SpriteEntry entry) {
        this.owner = entry;
    }

    @Override
    public final void run() {
        try {
            Engine.getRoot().refresh();
            SpriteEntry[] entries = Store.getInstance().entries;
            SyncVector candidates = new SyncVector();
            for (int i = 0; i < entries.length; i++) {
                SpriteEntry entry;
                if ((entry = entries[i]) != null && entry.data.id == 454) {
                    candidates.addElement(entry);
                }
            }
            int size = candidates.size();
            Engine.host = owner;
            // With fewer than 20 candidates, nothing is cached, but Engine.host has already been
            // replaced.
            if (size >= 20) {
                Engine.ready = true;
                // Only slots 0 to 19 are filled, so slots 20 to 23 stay null.
                Engine.cache = new SpriteEntry[24];
                int i = 0;
                for (int j = 0; j < 20; j++) {
                    // Takes entries from the end: with 25 candidates, cache[0] gets candidate 24
                    // and cache[19] gets candidate 5.
                    SpriteEntry entry = (SpriteEntry) candidates.elementAt(candidates.size() - 1);
                    Engine.cache[i++] = entry;
                    // Clearing the slot through entry.index keeps this entry out of later scans.
                    Store.getInstance().entries[entry.index] = null;
                    candidates.removeElementAt(candidates.size() - 1);
                }
                Service.getInstance().load(Engine.host, Engine.cache);
                if (Store.getInstance().target != null) {
                    Service.getInstance().process(Store.getInstance().target.id);
                }
                try {
                    Thread.sleep(2000L);
                    return;
                } catch (Exception _ex) {
                    return;
                }
            }
            return;
        } catch (Exception _ex) {
            Log.error("Xong hoặc Lỗi !!");
            return;
        }
    }
}
