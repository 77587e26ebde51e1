/*
 * Implementers take name and string pairs through bind and reset through clear.
 */
package app.worker;

public interface Binder {
    void bind(String name, String a);
    void clear();
}
