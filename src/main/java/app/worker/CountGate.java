/*
 * Accepts only settings whose count is above the count the shared Settings instance had when this
 * gate was built; updates are ignored.
 */
package app.worker;

import lib.StringDecoder;

public final class CountGate extends Base{

	private int initialCount;

	public CountGate() {
		this.initialCount = Settings.instance().count;
	}

	@Override
	public final boolean accepts(Settings settings) {
		// The comparison is strict, so settings at exactly the captured count are rejected.
		return settings.count > this.initialCount;
	}

	@Override
	public final void update(Settings settings, byte first, byte second) {
	}

	@Override
	public final String toString() {
		return StringDecoder.decode(new byte[]{26, 19, -121, -40, -29, 127, 29, 61});
	}
}
