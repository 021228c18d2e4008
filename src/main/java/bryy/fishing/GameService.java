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

	/** Sends a request with no payload. */
	public void send(final int command) {
		Network.getInstance().send(new Message(command));
	}

	public void startFishing() {
		this.send(3);
	}

	public void cast() {
		this.send(4);
	}

	public void sendResult(final boolean caught) {
		try {
			final Message m = new Message(5);
			m.writer().writeBoolean(caught);
			Network.getInstance().send(m);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void fishInfo(final int playerId) {
		Network.getInstance().send(7, playerId, 4);
	}

	public void finishFishing() {
		this.send(6);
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

	public void upgradeChest() {
		this.send(24);
	}

	public void leaveGame() {
		this.send(25);
	}

	public void requestContainer() {
		this.send(26);
	}

	public void sendGameId(final String gameId) {
		try {
			final Message m = new Message(38);
			m.writer().writeUTF(gameId);
			Network.getInstance().send(m);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
