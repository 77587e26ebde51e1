/*
 * Base type of SpriteLink; it holds nothing.
 */
package e;

public class Node {
}
