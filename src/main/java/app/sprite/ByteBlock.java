/*
 * A block of bytes.
 */
package app.sprite;

public final class ByteBlock {
}
