/*
 * Mutable record pairing an int index and size with a label.
 */
package app.animation;

public final class SlotInfo {
  public int index;
  
  public int size;
  
  public String label;
}
