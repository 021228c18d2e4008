package bryy.fishing2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A catalogue entry (a fish, or an Item for sale); its picture is frames[iconIndex] of image. */
public class Product {
    public int id;
    public int[] prices;
    public String name;
    public int iconIndex;
    public Image image;

    public void draw(Graphics g, int x, int y, int anchor) {
        FrameRegion r = ResourceLoader.frames[this.iconIndex];
        g.drawRegion(this.image, r.x, r.y, r.width, r.height, 0, x, y, anchor);
    }
}
