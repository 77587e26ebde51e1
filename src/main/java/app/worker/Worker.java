/*
 * Holds a file name, two short codes and a running flag; the static helpers start a background
 * OpenTask or the thread held by Engine.main.
 */
package app.worker;

public class Worker {
	public static void launch(String name, String path, final Listener onResult, final Listener onFailure) {
		// Passes path before name, and returns at once without waiting for the task.
		new Thread(new OpenTask(path, name, onResult, onFailure)).start();
	}

	public static void startEngine() {
		Engine.main.thread.start();
	}

	public short firstCode;
	public short secondCode;
	public String name;

	public boolean running = false;

	public Worker() {
	}

	public Worker(String fileName, short firstCode, short secondCode) {
		running = false;
		this.firstCode = firstCode;
		this.secondCode = secondCode;
		name = fileName;
	}
}
