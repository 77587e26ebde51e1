/*
 * Holds plain public fields for one entry: a type, flags, a size and a label.
 */
package app.poll;

public final class Item
{
  public byte type;
  public byte flags;
  public int size;
  public String label;
}
