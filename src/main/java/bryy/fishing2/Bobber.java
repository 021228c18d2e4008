package bryy.fishing2;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/** The bite animation sprite drawn at the hook. */
public class Bobber extends Sprite {
    public Bobber(Image image, int frameWidth, int frameHeight) {
        super(image, frameWidth, frameHeight);
    }
}
