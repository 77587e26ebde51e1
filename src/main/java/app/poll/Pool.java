/*
 * The grid entries by id.
 */
package app.poll;

import java.util.Hashtable;

public final class Pool {
    public static Hashtable entries = new Hashtable();

    public static PollEntry getEntry(int id) {
        return (PollEntry) entries.get(new Integer(id));
    }
}
