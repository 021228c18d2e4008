package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

final class BuySecondItemCommand implements Action {
    public final void execute() {
        MainCanvas.clearPopup();
        // Compares balances[2], not balances[1], with prices[1]. Without enough coins it shows a message
        // and purchases nothing.
        if (GameMidlet.player.balances[2] < this.product.prices[1]) {
            MainCanvas.showMessage("Bạn không đủ tiền");
            return;
        }
        PurchaseManager.instance().purchase(this.product.id, 2);
    }

    BuySecondItemCommand(Product product) {
        super();
        this.product = product;
    }

    private final Product product;
}
