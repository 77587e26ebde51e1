package animation;

import lib.StringDecoder;

public final class ActionStep extends BaseEntry {

    public int ancillaryOffset;

    public final void configure(int previousEnd, int startTime, int duration) {
        super.reset();
        this.startTime = startTime;
        this.duration = duration;
        matched = Mode.isSpecial(startTime);
        ancillaryOffset = previousEnd;
    }

    @Override
    public final void process() {
        prepare();
        if (BaseEntry.isSuspended() && Session.locked) {
            BaseEntry.finish(true);
            return;
        }
        update();
        if (!BaseEntry.enabled && Session.current().ready) {
            skip();
            return;
        }
        if (startTime == Mode.STANDARD && (matched || duration == Mode.ALTERNATE)) {
            if (Session.automatic
                    && Environment.isReady()
                    && Session.count() < 5
                    && !Mode.isBlocked(Mode.STANDARD)) {
                BaseEntry.cancel();
                return;
            }
            sendValue(ancillaryOffset, compose(Session.primary, Session.secondary, Session.tertiary));
            sendMarker(-1);
            return;
        }
        dispatch(startTime, duration, target, context);
    }

    @Override
    public final String toString() {
        // append the registered label when the offset indexes a known entry
        if (ancillaryOffset >= 0 && ancillaryOffset < Registry.entries.length) {
            return new StringBuffer()
                    .append(StringDecoder.decode(new byte[]{}))
                    .append(Registry.entries[ancillaryOffset].label)
                    .toString();
        }
        return StringDecoder.decode(new byte[]{});
    }
}
