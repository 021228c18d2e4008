/*
 * Points SpriteSheet at ResourceLoader's frames and copies each product's image into
 * SpriteSheet.images, so an image index equals that product's position in ResourceLoader.products.
 */
package bryy.fishing2;

import javax.microedition.lcdui.Image;

/** In-game art: the catalogue's sheets for SpriteDef. */
public class GameResources {
    public static void load() {
        SpriteSheet.frames = ResourceLoader.frames;
        SpriteSheet.images = new Image[ResourceLoader.products.size()];
        for (int i = 0; i < SpriteSheet.images.length; i++) {
            SpriteSheet.images[i] = ((Product) ResourceLoader.products.elementAt(i)).image;
        }
    }
}
