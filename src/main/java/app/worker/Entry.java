/*
 * Plain mutable holder for an entry's kind, ids, texts and position.
 */
package app.worker;

public final class Entry {
    public int kind;
    public int id, index;
    public String title, text;
    public int x, y;

    public Entry(byte kind, int id, int index,
            String title, String text, int x, int y) {
        this.id = id;
        this.index = index;
        // The byte kind widens to int, so it stays within -128 to 127.
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
