/*
 * Plain mutable record of an index, a title and a size.
 */
package app.worker;

public final class Info {
    public int index;
    public String title;
    public int size;
}
