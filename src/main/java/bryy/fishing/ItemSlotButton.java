/*
 * Soft key drawn as an item slot. It always draws catalog item 0 as the background and draws this
 * slot's item on top only while MainCanvas.dragItem is set.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

final class ItemSlotButton extends SoftKey
{
	private final int slot;

	ItemSlotButton(GameHud hud, String label, Action action, int slot) {
		super(label, action);
		this.slot = slot;
	}

	public final void paint(final Graphics graphics, final int x, final int y) {
		final Item background;
		(background = Catalog.itemAt(0)).draw(graphics, x + 2 + background.iconX[0], y + 21 + background.iconY[0], 0);
		// Slot 0 maps to catalog item 4, slot 1 to item 5.
		final Item item = Catalog.itemAt(this.slot + 4);
		if (MainCanvas.dragItem != null) {
			item.draw(graphics, x + 2 + item.iconX[0], y + 21 + item.iconY[0], 0);
		}
	}
}
