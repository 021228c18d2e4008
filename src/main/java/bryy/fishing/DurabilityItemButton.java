/*
 * Inventory soft key that paints an item's icon over a small durability bar. When info mode is on
 * and its slot is selected, run fills the GameMenu info panel with the item's wear, name, note
 * and, for items, a value line.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

final class DurabilityItemButton extends SoftKey
{
	private final Product product;
	private final InventoryItem item;
	private final int slot;

	DurabilityItemButton(final GameHud hud, final String s, final Action action, final Product product, final InventoryItem item, final int slot) {
		super(s, action);
		this.product = product;
		this.item = item;
		this.slot = slot;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		this.product.draw(g, x + 5, y + 5, 0);
		g.setColor(1);
		g.fillRect(x + 3, y + 21, 19, 2);
		g.setColor(181, 176, 13);
		// The yellow part shrinks as the stored durability grows. Durability 40 gives 19 - 760/100
		// = 12 pixels, 0 gives the full 19 and 100 gives none.
		g.fillRect(x + 3, y + 21, 19 - this.item.durability * 19 / 100, 2);
	}

	public final void run() {
		// Only the button whose slot equals the selected menu index writes the panel.
		if (GameMenu.infoMode && this.slot == GameMenu.selectedIndex) {
			final InventoryItem inventoryItem = (InventoryItem)GameMidlet.inventory.elementAt(this.slot);
			final Product itemProduct = Catalog.findById(inventoryItem.id);
			GameMenu.clearInfo();
			// The displayed percentage is 100 minus the stored value, matching the bar: stored 40
			// shows 60%.
			GameMenu.addLine(new StringBuffer("Độ bền: ").append(100 - inventoryItem.durability).append("%").toString());
			GameMenu.addLine(itemProduct.name);
			// An empty note adds no line.
			if (!inventoryItem.note.equals("")) {
				GameMenu.addLine(inventoryItem.note);
			}
			if (this.product instanceof Item) {
				GameMenu.addLine(new StringBuffer(String.valueOf(PlayerData.labels[2])).append(": ").append(((Item)itemProduct).value).toString());
			}
		}
	}
}
