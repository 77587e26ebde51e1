/*
 * Holds thirteen public int fields with no behaviour; callers read and write them directly.
 */
package app.poll;

public final class Values
{
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;
  public int sixth;
  public int seventh;
  public int eighth;
  public int ninth;
  public int tenth;
  public int eleventh;
  public int twelfth;
  public int thirteenth;
}
