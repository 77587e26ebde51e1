import javax.microedition.lcdui.Image;

/*
 * The frame strips FrameAnimator draws from, one per state. Their resource names are hidden, so
 * each is a blank placeholder one frame wide and four frames high.
 */
public final class Textures {
    public static final Image IDLE = Image.createImage(3, 12);
    public static final Image WALK = Image.createImage(20, 80);
    public static final Image ATTACK = Image.createImage(14, 60);
    public static final Image JUMP = Image.createImage(8, 32);
    public static final Image HURT = Image.createImage(8, 32);
    public static final Image DEATH = Image.createImage(14, 56);
}
