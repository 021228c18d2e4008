package bryy.fishing;

import bryy.fishing.main.GameMidlet;

/** "Đóng": leaves fishing for the world screen; the player stands again. */
final class CloseMenuAction implements Action
{
	private final FishingScreen screen;

	CloseMenuAction(final FishingScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.onClosed();
		GameMidlet.player.setAction(0);
	}
}
