/*
 * Plain mutable holder for three tile coordinates plus one int of tile data.
 */
package app.animation;

public final class TileCoords {
  public int tileX;
  
  public int tileY;
  
  public int tileZ;
  
  public int tileData;
}
