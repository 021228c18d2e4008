package bryy.fishing2;

import javax.microedition.lcdui.Image;

/** Images of an open pack: no art ships, so each is a blank 14x14 placeholder. */
public class FileLoader {
    /** The packs are blank placeholders: there is nothing to open. */
    public static void load(String name) {
    }

    public static Image loadImage(String name) {
        return Image.createImage(14, 14);
    }

    /** Nothing is kept open. */
    public static void release() {
    }
}
