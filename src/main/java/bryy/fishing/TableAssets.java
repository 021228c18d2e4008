package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The table art pack, loaded when its handler starts. */
public final class TableAssets
{
	public static Image background;

	public static void prepare() {
		if (TableAssets.background == null) {
			ResourceLoader.load("/table.av");
			TableAssets.background = ResourceLoader.loadImage("tablebg");
			ResourceLoader.release();
		}
	}
}
