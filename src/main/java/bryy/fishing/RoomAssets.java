package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The room art pack, loaded when its handler starts. */
public final class RoomAssets
{
	public static Image background;

	public static void prepare() {
		if (RoomAssets.background == null) {
			ResourceLoader.load("/room.av");
			RoomAssets.background = ResourceLoader.loadImage("roombg");
			ResourceLoader.release();
		}
		// The sheet's frame i is catalogue product i's picture.
		SpriteSheet.frames = Catalog.frames;
		SpriteSheet.images = new Image[Catalog.frames.length];
		for (int i = 0; i < SpriteSheet.images.length; i++) SpriteSheet.images[i] = Catalog.findById(Catalog.frames[i].imageId).image;
	}
}
