package bryy.fishing2;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;

final class BuyFirstUnitAction
  implements Action
{
  private final Product item;

  BuyFirstUnitAction(Product item)
  {
    this.item = item;
  }

  public final void perform()
  {
    Game.closeMenu();

    // Compares values[0] with prices[0] for one unit. The menu is already closed even when funds
    // are short.
    if (GameMidlet.player.values[0] < this.item.prices[0])
    {
      Game.showMessage("Bạn không đủ tiền");
      return;
    }

    ShopManager.getInstance().buy(this.item.id, 1);
  }
}
