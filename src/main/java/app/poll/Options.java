/*
 * The table of named options.
 */
package app.poll;

public final class Options {
    public static Options[] entries = new Options[0];

    public String name;
}
