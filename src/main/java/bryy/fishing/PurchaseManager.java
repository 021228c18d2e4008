package bryy.fishing;

/** Buys a product (command 21: its id in two bytes, then the currency in one); currency 1 pays prices[0], 2 pays prices[1]. */
public final class PurchaseManager
{
	private static PurchaseManager manager;

	public static PurchaseManager instance() {
		if (PurchaseManager.manager == null) {
			PurchaseManager.manager = new PurchaseManager();
		}
		return PurchaseManager.manager;
	}

	public void purchase(final int productId, final int currency) {
		Network.getInstance().send(21, productId << 8 | currency, 3);
	}
}
