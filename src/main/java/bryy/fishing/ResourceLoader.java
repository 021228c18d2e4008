package bryy.fishing;

import javax.microedition.lcdui.Image;

/** Opens an art pack and hands out its images; missing art is a small blank image. */
public final class ResourceLoader
{
	private static String pack;

	public static void load(final String name) {
		ResourceLoader.pack = name;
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
		ResourceLoader.pack = null;
	}
}
