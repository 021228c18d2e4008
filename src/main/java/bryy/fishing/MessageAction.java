/*
 * Opens a chat with the friend at the list screen's selected row, and does nothing when that index
 * falls outside the shared friends vector.
 */
package bryy.fishing;

/** "Nhắn tin": opens the chat with the selected friend. */
final class MessageAction implements Action
{
	private final FriendListScreen screen;

	MessageAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		if (this.screen.mode >= 0 && this.screen.mode < FriendListScreen.friends.size()) {
			final Dialog friend = (Dialog)FriendListScreen.friends.elementAt(this.screen.mode);
			ChatScreen.getInstance().open(friend.id, friend.name);
		}
	}
}
