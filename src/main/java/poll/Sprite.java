/*
 * One frame of a countdown icon; nothing in this package reads it.
 */
package poll;

public final class Sprite {
}
