package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

final class BuyFirstItemCommand implements Action {
    public final void execute() {
        MainCanvas.clearPopup();
        // Compares balances[0] with prices[0]. Without enough coins it shows a message and purchases
        // nothing.
        if (GameMidlet.player.balances[0] < this.product.prices[0]) {
            MainCanvas.showMessage("Bạn không đủ tiền");
            return;
        }
        PurchaseManager.instance().purchase(this.product.id, 1);
    }

    BuyFirstItemCommand(Product product) {
        super();
        this.product = product;
    }

    private final Product product;
}
