/*
 * Holds one poll option tied to a primary and secondary id and an option index. configure must run
 * before update, because it resets the base state and sets the ids, flag and index that update
 * reads. update submits a composed value for the main id and hands all other ids to dispatch.
 */
package app.poll;

import lib.StringDecoder;

public final class PollOptions
        extends PollBase {
    public int index;

    public final void configure(int optionIndex, int primary, int secondary) {
        super.reset();
        primaryId = primary;
        secondaryId = secondary;
        // The flag is taken once from the primary id here and is not checked again in update.
        flagged = IdTable.isFlagged(primary);
        index = optionIndex;
    }

    @Override
    public final void update() {
        prepare();
        if (PollBase.isPaused()
                && Settings.pauseEnabled) {
            PollBase.setPaused(true);
            return;
        }
        refresh();
        if (!PollBase.busy
                && Settings.getState().active) {
            skip();
            return;
        }
        // The main id takes the submit path only when it is flagged or paired with the alternate
        // id.
        if (primaryId == IdTable.MAIN_ID
                && (flagged || secondaryId == IdTable.ALT_ID)) {
            if (Settings.limitEnabled
                    && Session.isActive()
                    && Settings.getCount() < 5
                    && !IdTable.isEnabled(IdTable.MAIN_ID)) {
                PollBase.interrupt();
                return;
            }
            submit(index,
                    compose(Settings.primaryValue,
                            Settings.secondaryValue,
                            Settings.tertiaryValue));
            select(-1);
            return;
        }
        dispatch(primaryId,
                secondaryId,
                modifier,
                payload);
    }

    @Override
    public final String toString() {
        // An index out of range, including a negative one, returns the decoded value with no entry
        // name.
        if (index >= 0
                && index < Options.entries.length) {
            return new StringBuffer()
                    .append(StringDecoder.decode(new byte[]{}))
                    .append(Options.entries[index].name)
                    .toString();
        }
        return StringDecoder.decode(new byte[]{});
    }
}
