/*
 * Holds two Entry references; the constructor replaces the default instances with the given
 * arguments.
 */
package app;

public final class EntryPair {
    public Entry first = new Entry();
    public Entry second = new Entry();

    public EntryPair(Entry first, Entry second) {
        this.first = first;
        this.second = second;
    }
}
