/*
 * Asks the player to confirm a discard; only the confirmed choice runs a DiscardItemAction, which
 * later reaches the world screen through the owner field.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

final class DiscardItemConfirm implements Action {
  final WorldScreen owner;
  private final Product item;
  private final ItemData slot;

  DiscardItemConfirm(WorldScreen owner, Product item, ItemData slot) {
    this.owner = owner;
    this.item = item;
    this.slot = slot;
  }

  public final void perform() {
    GameCanvas.confirm("Bạn có muốn bỏ món đồn này không ?",
            new DiscardItemAction(this, this.item, this.slot));
  }
}
