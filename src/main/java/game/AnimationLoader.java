/*
 * Refreshes the game screen, gathers bag items whose template id is 454, and, once at least 20
 * exist, moves the last 20 into a fresh materials array, sends them with the source item as a
 * combine request, reselects the player's focus, then pauses two seconds.
 */
package game;

import java.util.Vector;

public final class AnimationLoader implements Runnable {
    private final Item source;

    public AnimationLoader(Item item) {
        source = item;
    }

    @Override
    public final void run() {
        try {
            GameScreen.getInstance().refresh();
            Item[] items = Player.getMyPlayer().bag;
            Vector list = new Vector();
            for (int i = 0; i < items.length; i++) {
                Item item;
                // Null slots are skipped; matches keep bag order, so later slots sit at the list's
                // end.
                if ((item = items[i]) != null && item.template.id == 454) {
                    list.addElement(item);
                }
            }
            int size = list.size();
            // Set before the size check, so the source item is selected even when fewer than 20
            // match.
            GameScreen.selectedItem = source;
            if (size >= 20) {
                GameScreen.materialsReady = true;
                // Only indices 0 to 19 are filled; the last four slots stay null.
                GameScreen.materials = new Item[24];
                int i = 0;
                // Move the last 20 matching items out of the bag into the materials array
                for (int i1 = 0; i1 < 20; i1++) {
                    Item item = (Item) list.elementAt(list.size()
                            - 1);
                    GameScreen.materials[i++] = item;
                    // Uses the item's own index field to clear its bag slot.
                    Player.getMyPlayer().bag[item.index] = null;
                    list.removeElementAt(list.size() - 1);
                }
                Service.getInstance()
                        .sendCombine(GameScreen.selectedItem,
                        GameScreen.materials);
                if (Player.getMyPlayer().focus
                        != null) {
                    Service.getInstance()
                            .selectFocus(Player.getMyPlayer().focus.id);
                }
                try {
                    Thread.sleep(2000L);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            return;
        } catch (Exception e) {
            Notifier.show("Xong ho\u1eb7c L\u1ed7i !!");
            return;
        }
    }
}
