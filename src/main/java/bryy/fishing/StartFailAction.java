package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The start-failed alert: back to the world screen. */
final class StartFailAction implements Action
{
	StartFailAction(final FishingScreen screen) {
	}

	public final void execute() {
		MainCanvas.hideMenus();
		GameHud.getInstance().close();
	}
}
