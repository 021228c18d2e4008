package bryy.fishing2;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/** Images of an open pack: a PNG resource of that name, or a blank 14x14 placeholder when the art is missing. */
public class FileLoader {
    private static Hashtable images = new Hashtable();

    /** The packs are blank placeholders: there is nothing to open. */
    public static void load(String name) {
    }

    public static Image loadImage(String name) {
        Image img = (Image) images.get(name);
        if (img == null) {
            try {
                img = Image.createImage("/" + name + ".png");
            } catch (IOException e) {
                img = Image.createImage(14, 14);
            }
            images.put(name, img);
        }
        return img;
    }

    public static void release() {
        images.clear();
    }
}
