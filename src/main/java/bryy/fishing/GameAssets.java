package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The game art pack, loaded when its handler starts. */
public final class GameAssets
{
	public static Image background;

	public static void prepare() {
		if (GameAssets.background == null) {
			ResourceLoader.load("/game.av");
			GameAssets.background = ResourceLoader.loadImage("gamebg");
			ResourceLoader.release();
		}
	}
}
