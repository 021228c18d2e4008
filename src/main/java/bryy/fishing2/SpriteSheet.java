package bryy.fishing2;

import javax.microedition.lcdui.Image;

/** The shared frames and sheet images that SpriteDef draws from (filled by GameResources). */
public class SpriteSheet {
    public static FrameRegion[] frames;
    public static Image[] images;
}
