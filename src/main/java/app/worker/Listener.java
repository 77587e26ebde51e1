/*
 * Callback contract: onChange receives a key and a value string, and reset takes no arguments.
 */
package app.worker;

public interface Listener {

	void onChange(String key, String value);

	void reset();

}
