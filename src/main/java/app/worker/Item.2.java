/*
 * Holds one labelled entry whose tag is picked from a code of 0 to 6 and whose link points at a
 * Node found by id. The static helpers walk Registry.entries, casting each element to Item, to
 * refresh or clear those links.
 */
package app.worker;

public final class Item
{
  public int  id;
  public short tag;
  public boolean flag;
  public int  depth;
  public Node link;
  public String label;
  public int  level;

  public Item(byte point, int level, String name, int steps)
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

  public Item(int point, byte level, String name, boolean steps)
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
    if (point == Node.root().id) link = Node.root();
    else
      link = Registry.find(point);
  }

  public static void resolveLinks()
  {
    for (int point = 0; point < Registry.entries.size(); point++)
    {
      Item entry;
      // Entries with the root id keep whatever link they have.
      if ((entry = (Item) Registry.entries.elementAt(point)).id != Node.root().id)
      {
        entry.link = Registry.find(entry.id);
      }
    }
  }

  public static void clearLink(int point)
  {
    for (int level = 0; level < Registry.entries.size(); level++)
    {
      Item entry;
      if ((entry = (Item) Registry.entries.elementAt(level)).id == point)
      {
        entry.link = null;
        // Only the first entry with a matching id is cleared.
        break;
      }
    }
  }
}
