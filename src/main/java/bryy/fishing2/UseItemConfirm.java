/*
 * Asks the player to confirm using an item; only a confirmed choice runs UseItemAction, which
 * sends the item's id to the server and hides the menu.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

final class UseItemConfirm implements Action {
  private final ItemData item;

  UseItemConfirm(WorldScreen screen, ItemData item) {
    this.item = item;
  }

  public final void perform() {
    GameCanvas.confirm("Bạn có muốn sử dụng vật phẩm này không ?",
            new UseItemAction(this, this.item));
  }
}
