/*
 * Stores a frame index beside the inherited action fields. On each update it advances, then stops
 * early when locked during an interruption or when the local player is busy. Otherwise main-type
 * actions submit at a located target and everything else is dispatched by type and subtype.
 */
package app.sprite;

import lib.StringDecoder;

public final class SpriteNode extends SpriteNodeImpl
{
	public int frameIndex;

	public final void initialize(int index, int actionType, int actionSubType)
	{
		super.reset();
		type = actionType;
		subType = actionSubType;
		typeFlag = Types.isSpecial(actionType);
		frameIndex = index;
	}

	@Override
	public final void update()
	{
		advance();

		if(SpriteNodeImpl.isLocked() && Game.interrupted)
		{
			SpriteNodeImpl.setLocked(true);
			return;
		}

		refresh();

		if(!SpriteNodeImpl.ignoreBusy && Player.getLocal().busy)
		{
			defer();
			return;
		}

		if(type == Types.MAIN && (typeFlag || subType == Types.ALT))
		{
			if(Game.assistEnabled && Options.isEnabled() && Game.getAttemptCount() < 5 && !Types.isAvailable(Types.MAIN))
			{
				SpriteNodeImpl.requestAssist();
				return;
			}

			submit(frameIndex, locate(Game.targetX, Game.targetY, Game.targetZ));
			select(-1);
			return;
		}

		dispatch(type, subType, primaryArg, secondaryArg);
	}

	@Override
	public final String toString()
	{
		// Negative or out-of-range indices skip the entries lookup.
		return frameIndex >= 0 && frameIndex < Definitions.entries.length ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(Definitions.entries[frameIndex].name).toString() : StringDecoder.decode(new byte[]{});
	}
}
