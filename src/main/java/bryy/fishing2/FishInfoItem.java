/*
 * Draws the fish info box as a soft key. paint looks the fish up in the ResourceLoader catalogue
 * by id, then stacks its icon and name, the catcher's name, the kind and quality, and the value on
 * lines one font height apart.
 */
package bryy.fishing2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The fish info box: who caught which fish, its kind, quality and value. */
final class FishInfoItem extends SoftKey {
    private final Dialog player;
    private final byte kind;
    private final byte quality;
    private final int value;
    private final short fishId;

    FishInfoItem(FishingScreen screen, String label, Action action, Dialog player, byte kind, byte quality,
            int value, short fishId) {
        super(label, action);
        this.player = player;
        this.kind = kind;
        this.quality = quality;
        this.value = value;
        this.fishId = fishId;
    }

    public final void paint(Graphics g, int x, int y) {
        Product fish = ResourceLoader.findProduct(this.fishId);
        int h = Font.getDefaultFont().getHeight();
        g.setColor(0);
        // An unknown fish id skips the icon and name line, but the other three lines still draw.
        if (fish != null) {
            fish.draw(g, x + 2, y + 2, 0);
            g.drawString(fish.name, x + 22, y + 2, 0);
        }
        g.drawString(this.player.name, x + 2, y + 4 + h, 0);
        g.drawString("Loại: " + this.kind + "  Chất lượng: " + this.quality, x + 2, y + 4 + 2 * h, 0);
        g.drawString("Giá trị: " + this.value, x + 2, y + 4 + 3 * h, 0);
    }
}
