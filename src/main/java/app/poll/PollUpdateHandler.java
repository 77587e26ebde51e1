/*
 * Applies incoming poll messages to client state, with a leading byte choosing one of three
 * updates: replace a poll's five option slots, set or clear its preview sprite, or create or
 * refresh a timed task. A poll is found first as the Poll singleton, then through
 * PollRegistry.findPoll, then as PollRegistry.current. The result is copied onto
 * PollRegistry.current when that is a different object with the same id. Every field is read
 * straight from the message input in sequence, so read order must match the message layout
 * exactly.
 */
package app.poll;

import app.sprite.SpriteAnimation;

public final class PollUpdateHandler {

    public static void handle(PollMessage message) {
        // Any exception, such as running out of input, abandons the rest of the message, but
        // earlier assignments stay, so a poll can be left with a freshly allocated, partly filled
        // options array.
        try {
            // Unknown type bytes match no case and the message is dropped without reading further.
            switch (message.input.readByte()) {
                case 0: {
                    // Poll options update
                    Poll poll;
                    int pollId = message.input.readInt();
                    if (Poll.getInstance().id == pollId) {
                        poll = Poll.getInstance();
                    } else {
                        poll = PollRegistry.findPoll(pollId);
                    }
                    // Fall back to the tracked poll with the same id
                    if (poll == null && PollRegistry.current != null
                            && PollRegistry.current.id == pollId) {
                        poll = PollRegistry.current;
                    }
                    if (poll != null) {
                        // The old options are replaced outright, so slots not filled below stay
                        // null.
                        poll.options = new PollOption[5];
                        for (int i = 0; i < poll.options.length; ++i) {
                            short itemId = message.input.readShort();
                            // A negative item id marks an empty slot and is followed by no option
                            // fields, so the next short read belongs to the next slot.
                            if (itemId >= 0) {
                                poll.options[i] = new PollOption();
                                poll.options[i].index = i;
                                poll.options[i].limit = 51;
                                poll.options[i].label = OptionLabels.label(itemId);
                                poll.options[i].kind = message.input.readByte();
                                poll.options[i].amount = message.input.readLong();
                                poll.options[i].flags = message.input.readByte();
                                byte answerCount = message.input.readByte();
                                poll.options[i].answers = new SyncVector();
                                for (int j = 0; j < answerCount; ++j) {
                                    // Java evaluates arguments left to right, so each vote reads
                                    // its unsigned byte before its int, matching the message
                                    // order.
                                    poll.options[i].answers.addElement(new Coord(message.input.readUnsignedByte(), message.input.readInt()));
                                }
                            }
                        }
                        // Keep the tracked poll in sync
                        if (PollRegistry.current != null && PollRegistry.current.id == pollId
                                && PollRegistry.current != poll) {
                            // The array reference is shared, not copied, so later changes to one
                            // poll's option slots show in the other.
                            PollRegistry.current.options = poll.options;
                        }
                    }
                }
                break;
                case 1: {
                    // Poll preview sprite
                    Poll poll;
                    int pollId = message.input.readInt();
                    if (Poll.getInstance().id == pollId) {
                        poll = Poll.getInstance();
                    } else {
                        poll = PollRegistry.findPoll(pollId);
                    }
                    // Fall back to the tracked poll with the same id
                    if (poll == null && PollRegistry.current != null
                            && PollRegistry.current.id == pollId) {
                        poll = PollRegistry.current;
                    }
                    if (poll != null) {
                        short previewTemplate = message.input.readShort();
                        // This byte is read even when the sprite is cleared, keeping later reads
                        // aligned.
                        byte extraByte = message.input.readByte();
                        if (previewTemplate > 0) {
                            short px = (short) poll.x;
                            // The sprite sits 40 units above the poll, and both coordinates are
                            // narrowed to short.
                            short py = (short) (poll.y - 40);
                            poll.sprite = new SpriteAnimation(
                                (short) -1,
                                false, false, false, false, false,
                                previewTemplate,
                                1, 0, 0, 0,
                                px, py,
                                (byte) 4, (byte) 0,
                                extraByte != 0, false
                            );
                            poll.sprite.stage = 5;
                        } else {
                            // A template id of zero or below removes any existing preview.
                            poll.sprite = null;
                        }
                        // Keep the tracked poll in sync
                        if (PollRegistry.current != null && PollRegistry.current.id == pollId
                                && PollRegistry.current != poll) {
                            PollRegistry.current.sprite = poll.sprite;
                        }
                    }
                }
                break;
                case 2: {
                    // Timed task update
                    short id = message.input.readShort();
                    String text = message.input.readUTF();
                    int duration = message.input.readInt();
                    short count = message.input.readShort();
                    byte action = message.input.readByte();
                    // A negative duration leaves tasks untouched, although all of its fields were
                    // already consumed.
                    if (duration >= 0) {
                        // Look up existing task by id
                        PollTask task = null;
                        // Linear scan; the first task with a matching id wins, so a duplicate id
                        // never adds a second entry.
                        for (int i = 0; i < PollRegistry.tasks.size(); ++i) {
                            PollTask t = (PollTask) PollRegistry.tasks.elementAt(i);
                            if (t != null && t.id == id) {
                                task = t;
                                break;
                            }
                        }
                        // Add new task
                        if (task == null) {
                            task = new PollTask(id, count, duration, text, action);
                            PollRegistry.tasks.addElement(task);
                        }
                        if (task != null) {
                            task.text = text;
                            task.count = count;
                            // Duration is in seconds; multiplying by 1000L makes the product long,
                            // so 30 gives now plus 30000 ms without int overflow.
                            task.expiresAt = System.currentTimeMillis() + duration * 1000L;
                            if (action == -2) {
                                // Only -2 sets done, and nothing here ever clears it, so a
                                // refreshed task stays done.
                                task.done = true;
                            }
                        }
                    }
                }
                break;
            }
        } catch (Exception ignored) {
            // Malformed packet — silently ignore
        }
    }
}
