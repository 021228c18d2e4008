package bryy.fishing2;

import javax.microedition.lcdui.Image;

/** The shared frames and sheet images that SpriteDef draws from (filled by GameResources). */
public class SpriteSheet {
    public static FrameRegion[] frames = new FrameRegion[0];
    public static Image[] images = new Image[0];
}
