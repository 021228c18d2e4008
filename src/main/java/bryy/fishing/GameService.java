/*
 * A single lazily created instance turns in-game requests into Network sends: a plain command goes
 * empty, friend removal carries a four-byte id, and item use or discard a two-byte product id.
 */
package bryy.fishing;

/** Sends the in-game requests (command numbers of the server's protocol table). */
public final class GameService
{
	private static GameService instance;

	public static GameService getInstance() {
		if (GameService.instance == null) {
			GameService.instance = new GameService();
		}
		return GameService.instance;
	}

	public void send(final int command) {
		Network.getInstance().send(new Message(command));
	}

	public void removeFriend(final int id) {
		Network.getInstance().send(13, id, 4);
	}

	public void useItem(final int productId) {
		Network.getInstance().send(22, productId, 2);
	}

	public void discard(final int productId) {
		Network.getInstance().send(23, productId, 2);
	}
}
