/*
 * Runs a polling loop that, while the engine's paused flag is clear, hands queued messages to
 * Engine.dispatch oldest first, refreshing the screen before each one, then sleeps 10 ms until
 * running clears.
 */
package app.animation;

final public class EventLoop
implements Runnable {
	final Engine engine;

	public EventLoop(Engine engine) {
		this.engine = engine;

		/* hand a new task to the engine */
		Engine.dispatch(engine, new Task());
	}

	@Override
	public final void run() {

		/* loop until engine is no longer running */
		while (this.engine.running) {
			// Any exception is swallowed here, so a failing message or refresh never ends the
			// loop.
			try {

				/* pending messages are only delivered while this flag is clear */
				if (!this.engine.paused) {

					/* deliver all the pending messages */
					while (Engine.pending(this.engine).size() > 0) {

						Screen.refresh();

						/* retrieve first message in the queue */
						Message message = (Message) Engine.pending(this.engine).elementAt(0);

						/* remove the message from queue */
						Engine.pending(this.engine).removeElementAt(0);

						/* deliver the message to the engine */
						Engine.dispatch(this.engine, message);
					}
				}
				/* suspend for a bit */
				try {
					Thread.sleep(10L);
				} catch (InterruptedException ex) {}

			} catch (Exception ex) {}
		}
	}
}
