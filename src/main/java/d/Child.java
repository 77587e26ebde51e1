/*
 * A child entry of a Node; it holds nothing.
 */
package d;

public final class Child {
}
