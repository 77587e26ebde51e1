/*
 * Describes an image to show, with its size, label, frame count and looping flag. The type code
 * passed to the constructor picks a fixed imageId.
 */
package poll;

public final class ImageSpec {
    public int imageId;
    public int width;
    public int height;
    public String label;
    public boolean loop;
    public int frames;
    public int extra;

    public ImageSpec(int type, int width, int height, String label, int frames, boolean loop) {
        switch (type) {
            case 0: imageId = 647;  break;
            case 1: imageId = 1182; break;
            case 2: imageId = 1181; break;
            case 3: imageId = 643;  break;
            case 4: imageId = 645;  break;
            case 5: imageId = 676;  break;
            case 6: imageId = 1119; break;
            // Any type outside 0 to 6 leaves imageId at its default of 0, and extra is never set
            // here.
            default: break;
        }
        this.width  = width;
        this.height = height;
        this.label  = label;
        this.frames = frames;
        this.loop   = loop;
    }
}
