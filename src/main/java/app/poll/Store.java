/*
 * The settings store that the MIDlet hands to the registry.
 */
package app.poll;

public final class Store {
    public static Store create() {
        return new Store();
    }
}
