package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The art packs (blank placeholders: load/release have nothing to open); missing art is a small blank image. */
public final class ResourceLoader
{
	public static void load(final String name) {
	}

	public static Image loadImage(final String name) {
		try {
			return Image.createImage("/" + name + ".png");
		}
		catch (Exception e) {
			return Image.createImage(14, 14);
		}
	}

	public static void release() {
	}
}
