package app.poll;

// Holds up to three integer values
public final class Coord
{
    public int x;
    public int y;
    public int z;

    public Coord(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Coord(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
