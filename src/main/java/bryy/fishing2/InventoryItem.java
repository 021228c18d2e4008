package bryy.fishing2;

import javax.microedition.lcdui.Graphics;

/** A row of the inventory list: a catalogue item with its stats (the two prices). */
public class InventoryItem {
    public int type;
    public String name;
    public int[] stats;
    public int value;
    public Item item;

    public InventoryItem(Item item) {
        this.item = item;
        this.type = item.type;
        this.name = item.name;
        this.stats = item.prices;
        this.value = item.value;
    }

    public void draw(Graphics g, int x, int y, int anchor) {
        this.item.draw(g, x, y, anchor);
    }
}
