/*
 * A plain mutable holder, with no behavior, for a sprite's source region, area bounds, front and
 * rear offsets and transform value.
 */
package sprite;

public final class SpriteInfo
{
	public int regionX;

	public int regionY;

	public int regionWidth;

	public int regionHeight;

	public int areaLeft;

	public int areaTop;

	public int areaRight;

	public int areaBottom;

	public int frontOffsetX;

	public int frontOffsetY;

	public int rearOffsetX;

	public int rearOffsetY;

	public int transform;
}
