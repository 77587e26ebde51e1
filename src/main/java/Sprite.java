/**
 * Holds a labelled position as short coordinates with an active flag, and offers static helpers
 * that start work on separate threads.
 */
public class Sprite
{
	public short x;
	public short y;
	public String label;
	public boolean active;
	public Sprite()
	{
	}
	
	public Sprite(String label, short x, short y)
	{
		// Sprites built with a label always start inactive.
		active = false;
		this.x = x;
		this.y = y;
		this.label = label;
	}
	
	// Runs the task on its own thread; the task takes the two strings in swapped order.
	public static void launch(
			String first, 
			String second, 
			MyListener listener, 
			MyListener secondListener)
	{
		(new Thread(new BackgroundTask(second, first, listener, secondListener))).start();
	}
	
	public static void startRunner()
	{
		Main.instance.thread.start();
	}
}
