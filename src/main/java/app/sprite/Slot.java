/*
 * A layer slot of a chunk.
 */
package app.sprite;

public final class Slot {
}
