package bryy.fishing;

/** "Xem Thêm": the next page of the list. */
final class MoreAction implements Action
{
	private final FriendListScreen screen;

	MoreAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.loadNextPage();
	}
}
