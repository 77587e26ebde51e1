/*
 * Plain mutable record pairing a numeric code with name and value strings.
 */
package app.worker;

public final class Header {
    public int code;
    public String name;
    public String value;
}
