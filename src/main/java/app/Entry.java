/*
 * An entry of an EntryPair; it carries no data.
 */
package app;

public final class Entry {}
