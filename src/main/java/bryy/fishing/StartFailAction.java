package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

/** The start-failed alert: back to the world screen, the player standing again. */
final class StartFailAction implements Action
{
	StartFailAction(final FishingScreen screen) {
	}

	public final void execute() {
		MainCanvas.hideMenus();
		GameHud.getInstance().close();
		GameMidlet.player.setAction(0);
	}
}
