/*
 * Receives the result of a background open, or a reset when it fails.
 */
package app.poll;

public interface ResultListener {
    void onResult(String key, String value);

    void reset();
}
