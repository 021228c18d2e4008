/*
 * Action that asks the user to confirm discarding an inventory item. On yes, the
 * DropItemConfirmAction it builds from itself, the product and the item does the discard.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

final class DropItemAction implements Action
{
	/**
	 * Package-visible so DropItemConfirmAction can reach this HUD to refresh its slots.
	 */
	final GameHud hud;
	private final Product product;
	private final InventoryItem item;

	DropItemAction(final GameHud hud, final Product product, final InventoryItem item) {
		this.hud = hud;
		this.product = product;
		this.item = item;
	}

	public final void execute() {
		MainCanvas.confirm("Bạn có muốn bỏ món đồn này không ?", new DropItemConfirmAction(this, this.product, this.item));
	}
}
