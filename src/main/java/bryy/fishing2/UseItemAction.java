package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

final class UseItemAction implements Action {
  private final ItemData item;

  UseItemAction(UseItemConfirm parent, ItemData item) {
    this.item = item;
  }

  /**
   * Sends only the product id; the server's answer (50) wears the item in the list.
   */
  public final void perform() {
    ServerMessenger.getInstance().useItem(this.item.id);
    GameCanvas.hideMenu();
  }
}
