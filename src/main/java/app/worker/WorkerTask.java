package app.worker;

import lib.StringDecoder;

public final class WorkerTask
  extends BaseJob
{
  public int index;
  
  public final void init(int taskIndex, int taskType, int taskOption)
  {
    super.onStart();
    type = taskType;
    option = taskOption;
    special = ActionTypes.isSpecial(taskType);
    index = taskIndex;
  }
  
  @Override
  public final void onLoop()
  {
    refresh();
    if (BaseJob.shouldStop() && Player.present)
    {
      BaseJob.finish(true);
      return;
    }
    checkState();
    if (!BaseJob.ready && Player.current().animating)
    {
      idle();
      return;
    }
    if (type == ActionTypes.PRIMARY && (special || option == ActionTypes.PRIMARY_OPTION))
    {
      // Give up and restart when the primary action stays locked after a few attempts
      if (Game.autoMode && Status.isReady() && Game.getAttempts() < 5 && !ActionTypes.isUnlocked(ActionTypes.PRIMARY))
      {
        BaseJob.restart();
        return;
      }
      selectEntry(index, findTarget(Game.coordX, Game.coordY, Game.coordZ));
      selectSlot(-1);
      return;
    }
    sendAction(type, option, targetId, targetIndex);
  }
  
  @Override
  public final String toString()
  {
    // Name of the registered entry, or only the prefix when the index is out of range
    if (index >= 0 && index < Registry.entries.length)
    {
      return new StringBuffer()
        .append(StringDecoder.decode(new byte[]{}))
        .append(Registry.entries[index].name)
        .toString();
    }
    return StringDecoder.decode(new byte[]{});
  }
}
