/*
 * Decodes character update messages, choosing the work by a leading subtype byte. Subtype 0
 * replaces a character's five equipped items, 1 sets or clears its pet, and 2 adds or refreshes an
 * entry in GameScreen.timedEffects. The character subtypes look up the id first as the player's
 * own character, then through GameScreen.findCharacter, then as the focused character. When the
 * focused character is a separate object with that id, it is given the same result. Read failures
 * are swallowed, so a short message keeps whatever was already applied and skips the rest.
 */
package client;

import java.util.Vector;

public final class AnimationReader {

	/**
	 * Handles an incoming character update message.
	 *
	 * @param buffer
	 *            The message which contains the data.
	 */
	public static void read(Message buffer) {
		try {
		switch (buffer.reader.readByte()) {
		case 0:
			// Equipped items of a character
			try {
			int characterId = buffer.reader.readInt();
			GameCharacter recipient = null;
			if (characterId == GameCharacter.getMyCharacter().id) {
				recipient = GameCharacter.getMyCharacter();
			} else {
				recipient = GameScreen.findCharacter(characterId);
			}
			if (recipient == null && GameScreen.focusedCharacter != null && GameScreen.focusedCharacter.id == characterId) {
				recipient = GameScreen.focusedCharacter;
			}
			if (recipient != null) {
				// The slots are always replaced as a whole, and a negative template index leaves
				// that slot null without reading any more bytes for it.
				recipient.bodyItems = new Item[5];
				for (int i = 0; i < recipient.bodyItems.length; i++) {
					short templateId = buffer.reader.readShort();
					if (templateId >= 0) {
						recipient.bodyItems[i] = new Item();
						recipient.bodyItems[i].index = i;
						recipient.bodyItems[i].type = 51;
						recipient.bodyItems[i].template = ItemTemplates.get(templateId);
						// After the template, each slot holds a level byte, a quantity long, a
						// grade byte and an option count byte, followed by an unsigned byte and an
						// int for each option.
						recipient.bodyItems[i].level = buffer.reader.readByte();
						recipient.bodyItems[i].quantity = buffer.reader.readLong();
						recipient.bodyItems[i].grade = buffer.reader.readByte();
						int optionCount = buffer.reader.readByte();
						recipient.bodyItems[i].options = new Vector();
						// The count byte is signed, so a negative count yields an empty option
						// list.
						for (int j = 0; j < optionCount; j++) {
							recipient.bodyItems[i].options.addElement(new ItemOption(buffer.reader.readUnsignedByte(), buffer.reader.readInt()));
						}
					}
				}
				if (GameScreen.focusedCharacter != null && GameScreen.focusedCharacter.id == characterId && GameScreen.focusedCharacter != recipient) {
					// Both characters then share one array, so changing one changes the other.
					GameScreen.focusedCharacter.bodyItems = recipient.bodyItems;
				}
			}
			} catch(Exception ignored){
				
			}
			break;

		case 2:
			// Timed effect, refreshed or added when not yet known
			try {
			short id = buffer.reader.readShort();
			String text = buffer.reader.readUTF();
			int time = buffer.reader.readInt();
			short iconId = buffer.reader.readShort();
			byte effectCount = buffer.reader.readByte();
			// A count of -2 sets flagged, and a refresh never clears it.
			int flag = effectCount == -2 ? 1 : 0;
			// A negative duration ends the whole read with the list untouched.
			if (time < 0)
				return;
			TimedEffect entry = null;
			for (int i = 0; i < GameScreen.timedEffects.size(); i++) {
				TimedEffect candidate = (TimedEffect) GameScreen.timedEffects.elementAt(i);
				if (candidate != null && candidate.id == id) {
					entry = candidate;
					break;
				}
			}
			TimedEffect effect = entry;
			if (entry == null) {
				effect = new TimedEffect(id, iconId, time, text, effectCount);
				GameScreen.timedEffects.addElement(effect);
			}
			if (effect != null) {
				effect.text = text;
				effect.iconId = iconId;
				// The duration is in seconds, so time 30 gives an end 30000 ms after now.
				effect.endTime = System.currentTimeMillis() + (time * 1000L);
				if (flag == 1) {
					effect.flagged = true;
				}
			}
			} catch(Exception ignored){
				
			}
			break;

		case 1:
			// Pet of a character
			try {
			int characterId = buffer.reader.readInt();
			GameCharacter animEntity = null;
			if (characterId == GameCharacter.getMyCharacter().id) {
				animEntity = GameCharacter.getMyCharacter();
			} else {
				animEntity = GameScreen.findCharacter(characterId);
			}
			if (animEntity == null && GameScreen.focusedCharacter != null && GameScreen.focusedCharacter.id == characterId) {
				animEntity = GameScreen.focusedCharacter;
			}
			if (animEntity != null) {
				short petTemplate = buffer.reader.readShort();
				byte petFlag = buffer.reader.readByte();
				// A template of zero or less removes the pet.
				if (petTemplate > 0) {
					short petX = (short) animEntity.posX;
					// The pet is placed 40 units above the character, with both coordinates cut to
					// short.
					short petY = (short) (animEntity.posY - 40);
					animEntity.pet = new Pet((short) -1, false, false, false, false, false, petTemplate, 1, 0, 0, 0, petX, petY, (byte) 4, (byte) 0, petFlag != 0, false);
					animEntity.pet.state = 5;
				} else {
					animEntity.pet = null;
				}
				if (GameScreen.focusedCharacter != null && GameScreen.focusedCharacter.id == characterId && GameScreen.focusedCharacter != animEntity) {
					GameScreen.focusedCharacter.pet = animEntity.pet;
				}
			}
			} catch(Exception ignored){
				
			}
			break;
		}
		} catch(Exception ignored){
			
		}
	}
}
