package bryy.fishing;

/** Buys a product (command 21); currency 1 pays prices[0], 2 pays prices[1]. */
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
		try {
			final Message m = new Message(21);
			m.writer().writeShort(productId);
			m.writer().writeByte(currency);
			Network.getInstance().send(m);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
