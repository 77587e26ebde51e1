/*
 * Condition base: accepts every settings state and ignores updates.
 */
package app.worker;

public class Base {
    public boolean accepts(Settings s) {
        return true;
    }

    public void update(Settings s, byte k, byte v) {
    }
}
