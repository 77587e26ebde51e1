/*
 * Receives the result of a background task: onChange with a value, or reset on a failure.
 */
public interface MyListener {
    void onChange(String key, String value);

    void reset();
}
