/*
 * Mutable record of an int code with a name and description.
 */
package app.animation;

public final class SlotLabel {
  public int code;
  
  public String name;
  
  public String description;
}
