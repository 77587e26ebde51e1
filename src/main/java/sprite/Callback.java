/*
 * Contract for receiving string key and value pairs, plus a reset call.
 */
package sprite;

public interface Callback {

    public void put(String key, String value);
    public void reset();
}
