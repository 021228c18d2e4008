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
	}
}
