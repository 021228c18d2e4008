package bryy.fishing;

/** "Cập nhật": reloads the friend list page, or (from the -53 prompt) asks for the container (request 26). */
final class UpdateAction implements Action
{
	private FriendListScreen screen;

	UpdateAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	UpdateAction(final ReplyState state) {
	}

	public final void execute() {
		if (this.screen != null) {
			this.screen.reloadPage();
			return;
		}
		GameService.getInstance().send(26);
	}
}
