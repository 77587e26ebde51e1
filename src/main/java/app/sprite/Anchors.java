/*
 * Anchor of icons: centred.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;

public final class Anchors {
    public static int ICON = Graphics.HCENTER | Graphics.VCENTER;
}
