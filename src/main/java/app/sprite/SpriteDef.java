/*
 * Holds a sprite's size, label, vertical offset and flip flag, with an image id chosen from a type
 * code; offsetX is not set by the constructor and stays 0.
 */
package app.sprite;

public final class SpriteDef {
    public String label;
    public int imageId;
    public int width;
    public boolean flipped;
    public int height;
    public int offsetX;
    public int offsetY;

    public SpriteDef(int type, int width, int height, String label, int offsetY, boolean flipped) {
        // Types 0 to 6 map to fixed image ids; any other type leaves imageId at 0.
        switch (type) {
            default:
                break;
            case 0:
                this.imageId = 647;
                break;
            case 1:
                this.imageId = 1182;
                break;
            case 2:
                this.imageId = 1181;
                break;
            case 3:
                this.imageId = 643;
                break;
            case 4:
                this.imageId = 645;
                break;
            case 5:
                this.imageId = 676;
                break;
            case 6:
                this.imageId = 1119;
                break;
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.offsetY = offsetY;
        this.flipped = flipped;
    }
}
