package bryy.fishing;

import javax.microedition.lcdui.Image;

/** The shared character sprite tables; currentId is the chosen sheet, -1 = none. */
public final class SpriteSheet
{
	public static FrameRegion[] frames = new FrameRegion[0];
	public static Image[] images = new Image[0];
	public static int currentId = -1;

	public static void releaseAll() {
		SpriteSheet.frames = new FrameRegion[0];
		SpriteSheet.images = new Image[0];
		SpriteSheet.currentId = -1;
	}
}
