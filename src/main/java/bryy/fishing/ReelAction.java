package bryy.fishing;

import bryy.fishing.main.GameMidlet;

/** "Kéo": one pull on the hooked fish. */
final class ReelAction implements Action
{
	private final FishingScreen screen;

	ReelAction(final FishingScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.onPlayerTick(GameMidlet.player);
	}
}
