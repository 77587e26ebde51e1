/*
 * Pairs an array of Slot with a count field kept beside it.
 */
package app.worker;

public final class Table
{
  public int count; public Slot[] slots;
}
