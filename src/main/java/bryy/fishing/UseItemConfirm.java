/*
 * Asks the user to confirm using an inventory item. On yes, it runs a UseItemYesAction with the
 * same item.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

final class UseItemConfirm implements Action
{
	private final InventoryItem item;

	UseItemConfirm(final GameHud hud, final InventoryItem item) {
		this.item = item;
	}

	public final void execute() {
		MainCanvas.confirm("Bạn có muốn sử dụng vật phẩm này không ?", new UseItemYesAction(this, this.item));
	}
}
