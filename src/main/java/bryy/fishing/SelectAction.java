package bryy.fishing;

/** "Chọn": picks the selected friend for the scene controller and closes the list. */
final class SelectAction implements Action
{
	private final FriendListScreen screen;

	SelectAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		if (this.screen.mode >= 0 && this.screen.mode < FriendListScreen.friends.size()) {
			SceneController.getInstance().select((Dialog)FriendListScreen.friends.elementAt(this.screen.mode));
		}
		FriendListScreen.closeScreen(this.screen);
	}
}
