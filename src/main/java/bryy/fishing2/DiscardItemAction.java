/*
 * Carries out a discard the player has confirmed: it tells the server to drop the product id,
 * removes the slot from the shared item list, hides the menu, removes the item from the world
 * screen and repaints.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

final class DiscardItemAction implements Action {
  private DiscardItemConfirm owner;
  private final Product item;
  private final ItemData slot;

  DiscardItemAction(DiscardItemConfirm owner, Product item, ItemData slot) {
    this.owner = owner;
    this.item = item;
    this.slot = slot;
  }

  public final void perform() {
    ServerMessenger.getInstance().discardItem(this.item.id);
    GameMidlet.items.removeElement(this.slot);
    GameMenu.getInstance().hide();
    // The world screen is reached through the confirm step that built this action, and the removed
    // index is the global selection, not looked up from the slot.
    this.owner.owner.removeItem(GameMidlet.localPlayer, GameMidlet.selectedIndex);
    GameCanvas.repaint();
  }
}
