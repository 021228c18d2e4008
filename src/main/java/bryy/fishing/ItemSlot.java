/*
 * Soft key bound to one ItemMenu entry: paint draws the item at its index, inset 5 pixels from the
 * slot position, and run fills the GameMenu info panel with that item's name, price, level and the
 * player's money.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

final class ItemSlot extends SoftKey {
    ItemSlot(ItemMenu menu, String label, Action action, int index) {
        super(label, action);
        this.menu = menu;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        ((Item) this.menu.items.elementAt(this.index)).draw(g, x + 5, y + 5, 0);
    }

    public final void run() {
        // Acts only in info mode and only for the selected slot; clearInfo runs first so the four
        // lines added below replace the previous panel.
        if (GameMenu.infoMode && this.index == GameMenu.selectedIndex) {
            GameMenu.clearInfo();
            Item item = (Item) this.menu.items.elementAt(this.index);
            this.menu.title = "";
            // Type 20 gets the prefix "áo", type 10 gets "Quần", any other type shows the bare
            // name; the result is also kept as the menu title.
            if (item.type == 20) {
                this.menu.title = new StringBuffer().append("áo ").append(item.name).toString();
            } else if (item.type == 10) {
                this.menu.title = new StringBuffer().append("Quần ").append(item.name).toString();
            } else {
                this.menu.title = item.name;
            }
            GameMenu.addLine(this.menu.title);
            GameMenu.addLine(MainCanvas.formatPrice(item.prices[0], item.prices[1]));
            GameMenu.addLine(new StringBuffer().append(PlayerData.stats[0]).append(item.level).toString());
            GameMenu.addLine(new StringBuffer().append("Tiền: ").append(GameMidlet.player.getMoney())
                    .toString());
        }
    }

    private ItemMenu menu;
    private final int index;
}
