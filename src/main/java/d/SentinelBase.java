/*
 * Base type of Sentinel; it holds nothing.
 */
package d;

public class SentinelBase {
}
