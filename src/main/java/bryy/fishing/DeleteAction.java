package bryy.fishing;

/** "Xóa bạn": removes the selected friend. */
final class DeleteAction implements Action
{
	private final FriendListScreen screen;

	DeleteAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.deleteSelected();
	}
}
