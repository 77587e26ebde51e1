/*
 * Accepts only tasks whose level is above the level the shared Task instance had when this worker
 * was built; updates are ignored.
 */
package app.worker;

import lib.StringDecoder;

public final class CountGate extends Base{

	private int taskCode;

	public CountGate() {
		this.taskCode = Settings.instance().count;
	}

	@Override
	public final boolean accepts(Settings task) {
		// The comparison is strict, so a task at exactly the captured level is rejected.
		return task.count > this.taskCode;
	}

	@Override
	public final void update(Settings task, byte first, byte second) {
	}

	@Override
	public final String toString() {
		return StringDecoder.decode(new byte[]{26, 19, -121, -40, -29, 127, 29, 61});
	}
}
