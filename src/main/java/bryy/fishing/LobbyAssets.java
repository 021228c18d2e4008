package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The lobby art pack, loaded when its handler starts. */
public final class LobbyAssets
{
	public static Image background;

	public static void prepare() {
		if (LobbyAssets.background == null) {
			ResourceLoader.load("/lobby.av");
			LobbyAssets.background = ResourceLoader.loadImage("lobbybg");
			ResourceLoader.release();
		}
	}
}
