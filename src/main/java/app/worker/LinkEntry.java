/*
 * Holds one labelled entry whose tag is picked from a code of 0 to 6 and whose link points at a
 * Node found by id. The static helpers walk Registry.entries, casting each element to Item, to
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

  public LinkEntry(byte point, int level, String name, int steps)
  {
    // Codes outside 0 to 6 match no case, so tag stays 0.
    switch (point)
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
    depth = level;
    this.level = steps;
  }

  public LinkEntry(int point, byte level, String name, boolean steps)
  {
    id = point;
    flag = steps;
    switch (level)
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
    // The root id is matched first, so Registry.find never sees it.
    if (point == Player.current().actorId) link = Player.current();
    else
      link = Registry.actorFor(point);
  }

  public static void resolveLinks()
  {
    for (int point = 0; point < Registry.jobs.size(); point++)
    {
      LinkEntry entry;
      // Entries with the root id keep whatever link they have.
      if ((entry = (LinkEntry) Registry.jobs.elementAt(point)).id != Player.current().actorId)
      {
        entry.link = Registry.actorFor(entry.id);
      }
    }
  }

  public static void clearLink(int point)
  {
    for (int level = 0; level < Registry.jobs.size(); level++)
    {
      LinkEntry entry;
      if ((entry = (LinkEntry) Registry.jobs.elementAt(level)).id == point)
      {
        entry.link = null;
        // Only the first entry with a matching id is cleared.
        break;
      }
    }
  }
}
