package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The room art pack, prepared when its handler starts: the sheet's frame i is catalogue product i's picture. */
public final class RoomAssets
{
	public static void prepare() {
		SpriteSheet.frames = Catalog.frames;
		SpriteSheet.images = new Image[Catalog.frames.length];
		for (int i = 0; i < SpriteSheet.images.length; i++) SpriteSheet.images[i] = Catalog.findById(Catalog.frames[i].imageId).image;
	}
}
