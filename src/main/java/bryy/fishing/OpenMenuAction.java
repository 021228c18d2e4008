/*
 * Soft key action that opens the given friend list screen's options menu.
 */
package bryy.fishing;

/** "Menu": the friend list options. */
final class OpenMenuAction implements Action
{
	private final FriendListScreen screen;

	OpenMenuAction(final FriendListScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.openMenu();
	}
}
