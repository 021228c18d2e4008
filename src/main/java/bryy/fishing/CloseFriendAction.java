/*
 * Closes the friend list it was built for, through FriendListScreen.closeScreen.
 */
package bryy.fishing;

/** "Đóng": closes the friend list. */
final class CloseFriendAction implements Action
{
	private final FriendListScreen screen;

	CloseFriendAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		FriendListScreen.closeScreen(this.screen);
	}
}
