/*
 * Callback taking two strings to bind, plus a no-argument reset.
 */
package app.animation;

public interface SlotCallback {
  void bind(String paramString1, String paramString2);
  
  void reset();
}
