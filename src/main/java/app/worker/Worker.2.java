/*
 * Accepts only tasks whose level is above the level the shared Task instance had when this worker
 * was built; updates are ignored.
 */
package app.worker;

public final class Worker extends AbstractWorker{

	private int taskCode;

	public Worker() {
		this.taskCode = Task.instance().level;
	}

	@Override
	public final boolean canHandle(Task task) {
		// The comparison is strict, so a task at exactly the captured level is rejected.
		return task.level > this.taskCode;
	}

	@Override
	public final void update(Task task, byte first, byte second) {
	}

	@Override
	public final String toString() {
		return Codec.decode(new byte[]{26, 19, -121, -40, -29, 127, 29, 61});
	}
}
