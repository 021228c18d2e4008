package bryy.fishing;

import bryy.fishing.main.MainCanvas;

final class UseItemYesAction implements Action
{
	private final InventoryItem item;

	UseItemYesAction(final UseItemConfirm confirm, final InventoryItem item) {
		this.item = item;
	}

	/**
	 * Sends the use request by item id and closes the menus. The server's answer (50) wears the item.
	 */
	public final void execute() {
		GameService.getInstance().useItem(this.item.id);
		MainCanvas.hideMenus();
	}
}
