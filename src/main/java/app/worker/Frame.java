/*
 * One frame of a chip's icon.
 */
package app.worker;

public final class Frame {
}
