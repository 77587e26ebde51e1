/*
 * Plain record of a numeric code with name and value strings, initially zero and null.
 */
package sprite;

public final class Token {

    public int    code;
    public String name;
    public String value;
}
