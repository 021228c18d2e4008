package bryy.fishing2;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;

final class BuySecondUnitAction
  implements Action
{
  private final Product item;

  BuySecondUnitAction(Product item)
  {
    this.item = item;
  }

  public final void perform()
  {
    Game.closeMenu();

    // Compares values[2] with prices[1], then buys with argument 2. The menu closes even on
    // failure.
    if (GameMidlet.player.values[2] < this.item.prices[1])
    {
      Game.showMessage("Bạn không đủ tiền");
      return;
    }

    ShopManager.getInstance().buy(this.item.id, 2);
  }
}
