package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The art packs: no art ships, so load/release have nothing to open and every image is a small blank one. */
public final class ResourceLoader
{
	public static void load(final String name) {
	}

	public static Image loadImage(final String name) {
		return Image.createImage(14, 14);
	}

	public static void release() {
	}
}
