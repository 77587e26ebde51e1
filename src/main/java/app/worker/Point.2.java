package app.worker;

public final class Point
{
	public int x, y, z;

	// sets all three values
	public Point(int x, int y, int z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
	}

	// sets x and y only
	public Point(int x, int y)
	{
		this.x=x;
		this.y=y;
	}
}
