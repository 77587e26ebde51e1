/*
 * Drives the poll page's selection state through reset and update. reset snapshots the two values
 * from the shared State instance, so it must run before update has anything saved to reapply. Each
 * update ends on the first path that applies: hand everything to applyAll, handle a pending
 * change, clear the index and range, or reapply the saved modes and values.
 */
package app.poll;

import lib.StringDecoder;

public final class PollPagesAdapter
        extends BaseController {
    @Override
    public final void reset() {
        super.reset();
        primaryMode = Mode.DEFAULT;
        secondaryMode = Mode.IDLE;
        // These snapshots are taken only here, so update keeps reapplying them until the next
        // reset.
        savedFirst = State.getInstance().firstValue;
        savedSecond = State.getInstance().secondValue;
    }

    @Override
    public final void update() {
        beginUpdate();
        // Both conditions must hold; otherwise update falls through to refresh and its own
        // handling.
        if (BaseController.isActive()
                && State.enabled) {
            BaseController.applyAll(true);
            return;
        }
        refresh();
        // A pending change wins over clearing or reapplying, but only while the controller is not
        // locked.
        if (!BaseController.locked
                && State.getInstance().pending) {
            handlePending();
            return;
        }
        // Nothing chosen yet: clear the index and the range
        if (primaryMode
                == Mode.DEFAULT
                && (forced
                || secondaryMode
                == Mode.IDLE)) {
            setIndex(-1);
            setRange(-1,
                    -1);
            return;
        }
        // If State is disabled, update makes no further change.
        if (State.enabled) {
            applyState(primaryMode,
                    secondaryMode,
                    savedFirst,
                    savedSecond);
        }
    }

    @Override
    protected final Coord resolve(State source,
            int offset, int index,
            State target,
            boolean notify) {
        // Both branches return the same result built from the source values; a visible, non-empty
        // overlay only adds the applyIndex side effect.
        if (Overlay.visible
                && Overlay.items.size()
                > 0) {
            applyIndex(index,
                    notify);
            return BaseController.createResult(source.firstValue,
                    source.secondValue);
        }
        return BaseController.createResult(source.firstValue,
                source.secondValue);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{26,
                -128, -35, -45, 96, -101, -62, -88, -55, 94, 88});
    }
}
