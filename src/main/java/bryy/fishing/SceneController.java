package bryy.fishing;

/** Picks a friend from the own list (registry mode 25, its "Chọn" key) and hands it to the chat. */
public final class SceneController
{
	private static SceneController instance;
	private int previousMode;
	private Dialog picked;

	public static SceneController getInstance() {
		if (instance == null) instance = new SceneController();
		return instance;
	}

	public void start() {
		previousMode = DialogRegistry.mode;
		DialogRegistry.mode = 25;
		picked = null;
		FriendListScreen.getInstance().openOwn();
	}

	public void select(Dialog d) {
		picked = d;
	}

	/** The list closed: back to the chat, with the picked friend as its partner. */
	public void close() {
		DialogRegistry.mode = previousMode;
		if (picked != null) ChatScreen.getInstance().open(picked.id, picked.name);
		else ChatScreen.getInstance().show();
	}
}
