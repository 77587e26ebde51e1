/*
 * Holds one labelled entry whose tag is picked from a code of 0 to 6 and whose link points at a
 * Player found by id. The static helpers walk Registry.jobs, casting each element to LinkEntry, to
 * refresh or clear those links.
 */
package app.worker;

public final class LinkEntry
{
  public int  id;
  public short tag;
  public boolean flag;
  public int  depth;
  public Player link;
  public String label;
  public int  level;

  public LinkEntry(byte code, int depth, String name, int level)
  {
    // Codes outside 0 to 6 match no case, so tag stays 0.
    switch (code)
    {
    case 0: tag = (short) 647;
     break;
    case 1: tag = (short) 1182;
     break;
    case 2: tag = (short) 1181;
     break;
    case 3: tag = (short) 643;
     break;
    case 4: tag = (short) 645;
     break;
    case 5: tag = (short) 676;
     break;
    case 6: tag = (short) 1119;
    }
    label = name;
    this.depth = depth;
    this.level = level;
  }

  public LinkEntry(int id, byte code, String name, boolean flag)
  {
    this.id = id;
    this.flag = flag;
    switch (code)
    {
    case 0: tag = (short) 647;
     break;
    case 1: tag = (short) 1182;
     break;
    case 2: tag = (short) 1181;
     break;
    case 3: tag = (short) 643;
     break;
    case 4: tag = (short) 645;
     break;
    case 5: tag = (short) 676;
     break;
    case 6: tag = (short) 1119;
    }
    label = name;
    // The local player's id is matched first, so Registry.actorFor never sees it.
    if (id == Player.current().actorId) link = Player.current();
    else
      link = Registry.actorFor(id);
  }

  public static void resolveLinks()
  {
    for (int i = 0; i < Registry.jobs.size(); i++)
    {
      LinkEntry entry;
      // Entries with the local player's id keep whatever link they have.
      if ((entry = (LinkEntry) Registry.jobs.elementAt(i)).id != Player.current().actorId)
      {
        entry.link = Registry.actorFor(entry.id);
      }
    }
  }

  public static void clearLink(int id)
  {
    for (int i = 0; i < Registry.jobs.size(); i++)
    {
      LinkEntry entry;
      if ((entry = (LinkEntry) Registry.jobs.elementAt(i)).id == id)
      {
        entry.link = null;
        // Only the first entry with a matching id is cleared.
        break;
      }
    }
  }
}
