/*
 * SentinelBase subclass that only code in package d can construct.
 */
package d;

public final class Sentinel extends SentinelBase
{
    Sentinel() {}
}
