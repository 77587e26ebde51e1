/*
 * Pairs a depth value with an array of Child entries.
 */
package d;

public final class Node
{
    public int depth;
    public Child[] children;
}
