/*
 * The two known ids and the flagged and enabled ids.
 */
package app.poll;

public final class IdTable {
    public static final int MAIN_ID = 0;
    public static final int ALT_ID = 1;
    public static SyncVector flaggedIds = new SyncVector();
    public static SyncVector enabledIds = new SyncVector();

    public static boolean isFlagged(int id) {
        return flaggedIds.contains(new Integer(id));
    }

    public static boolean isEnabled(int id) {
        return enabledIds.contains(new Integer(id));
    }
}
