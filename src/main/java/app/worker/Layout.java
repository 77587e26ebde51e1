/*
 * Shared anchors: the cooldown overlay is centred on its icon.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;

public final class Layout {
    public static final int ANCHOR = Graphics.HCENTER | Graphics.VCENTER;
}
