/*
 * The option labels by item id.
 */
package app.poll;

import java.util.Hashtable;

public final class OptionLabels {
    public static Hashtable labels = new Hashtable();

    public static String label(short id) {
        return (String) labels.get(new Short(id));
    }
}
