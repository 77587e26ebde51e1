/*
 * One side of a Pair; it holds nothing of its own.
 */
public final class Element {
}
