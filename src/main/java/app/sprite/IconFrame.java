/*
 * A frame of a timer icon.
 */
package app.sprite;

public final class IconFrame {
}
