/*
 * Condition that accepts settings only once their count has risen past the count read from
 * Settings.instance() when this marker was built; update ignores its input.
 */
package app.worker;

import lib.StringDecoder;

public final class Marker extends Base {
    // Count captured when this marker was created
    private int initialCount = Settings.instance().count;

    @Override
    public final boolean accepts(Settings settings) {
        // The test is strictly greater, so a current count of 5 against an initial count of 5 is
        // still rejected.
        if (settings.count > initialCount) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(Settings settings, byte k, byte v) {
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[] { 0x1a, 0x13, (byte) 0x87, (byte) 0xd8, (byte) 0xe3, 0x7f, 0x1d, 0x3d });
    }
}
