package bryy.fishing;

/** "Xem thành tích": the selected player's profile. */
final class ViewAchievementAction implements Action
{
	private final FriendListScreen screen;

	ViewAchievementAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.openProfile();
	}
}
