package bryy.fishing2;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Images of an open pack: a PNG resource of that name, or a blank 14x14 placeholder when the art is missing. */
public class FileLoader {
    /** The packs are blank placeholders: there is nothing to open. */
    public static void load(String name) {
    }

    public static Image loadImage(String name) {
        try {
            return Image.createImage("/" + name + ".png");
        } catch (IOException e) {
            return Image.createImage(14, 14);
        }
    }

    /** Nothing is kept open. */
    public static void release() {
    }
}
