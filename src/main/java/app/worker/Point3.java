package app.worker;

public final class Point3
{
	public int x, y, z;

	// sets all three values
	public Point3(int x, int y, int z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
	}

	// sets x and y only
	public Point3(int x, int y)
	{
		this.x=x;
		this.y=y;
	}
}
