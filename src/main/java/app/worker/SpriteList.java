/*
 * Keeps a vector of sprites that renderAll and renderAllAlt draw in index order, skipping null
 * slots, while removeFinished advances each sprite with update and drops those whose finished flag
 * it sets; both render methods share the same vertical placement rule.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;

public class SpriteList {

    public SyncVector items = new SyncVector();

    public final void renderAll(Graphics g, int x, int y, int z) {
        int i;
        Sprite element;
        for (i = 0; i < this.items.size(); i++) {
            if ((element = (Sprite) this.items.elementAt(i)) != null) {
                int offset = y;
                if (element.offsetDown) {
                    // Sprites flagged offsetDown go z plus 4 pixels lower, so y 10 with z 20 gives
                    // 34.
                    offset = y + z + 4;
                }
                element.render(g, x, offset);
            }
        }
    }

    public final void renderAllAlt(Graphics g, int x, int y, int z) {
        int i;
        Sprite element;
        for (i = 0; i < this.items.size(); i++) {
            if ((element = (Sprite) this.items.elementAt(i)) != null) {
                int offset = y;
                if (element.offsetDown) {
                    offset = y + z + 4;
                }
                element.renderAlt(g, x, offset);
            }
        }
    }

    public final void removeFinished(byte group, int code) {
        int i;
        Sprite element;
        for (i = 0; i < this.items.size(); i++) {
            if ((element = (Sprite) this.items.elementAt(i)) != null) {
                element.update();
                if (element.finished) {
                    this.items.removeElement(element);
                    i--;
                }
            }
        }
        // These two group and code pairs empty the list entirely, after the update pass has run.
        if ((group == 0) && (code == 14)) {
            this.items.removeAllElements();
        }
        if ((group == 1) && (code == 0)) {
            this.items.removeAllElements();
        }
    }
}
