/*
 * Carries out a confirmed drop. It tells the GameService to discard the product by id, removes the
 * item from the local inventory and clears the GameMenu. It then refreshes the HUD slots through
 * the DropItemAction that opened the confirmation, and repaints.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

final class DropItemConfirmAction implements Action
{
	private DropItemAction dropAction;
	private final Product product;
	private final InventoryItem item;

	DropItemConfirmAction(final DropItemAction dropAction, final Product product, final InventoryItem item) {
		this.dropAction = dropAction;
		this.product = product;
		this.item = item;
	}

	public final void execute() {
		GameService.getInstance().discard(this.product.id);
		GameMidlet.inventory.removeElement(this.item);
		GameMenu.getInstance().clear();
		// This action holds no HUD of its own, so it goes through dropAction.
		this.dropAction.hud.refreshSlots(GameMidlet.player, GameMidlet.selected);
		MainCanvas.refresh();
	}
}
