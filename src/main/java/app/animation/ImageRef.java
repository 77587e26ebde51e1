/*
 * Holds an image reference with a size, label, count and flag, and picks the image id from the
 * type it is given.
 */
package app.animation;

public final class ImageRef {
	public boolean flag;

	public int imageId;
	public int width;
	public int count;
	public String label;
	public int extra;
	public int height;

	public ImageRef(int type, int width, int height, String label, int count, boolean flag) {

		// Types 0 to 6 each select a fixed image id, and any other type leaves imageId at 0.
		switch (type) {
			case 4 :
				imageId = 645;
				break;
			case 5 :
				imageId = 676;
				break;
			case 0 :
				imageId = 647;
				break;
			case 1 :
				imageId = 1182;
				break;
			case 2 :
				imageId = 1181;
				break;
			case 3 :
				imageId = 643;
				break;
			case 6 :
				imageId = 1119;
				break;
		}

		this.width = width;
		this.height = height;
		this.label = label;
		this.count = count;
		this.flag = flag;
	}
}
