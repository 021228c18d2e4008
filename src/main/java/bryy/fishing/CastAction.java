package bryy.fishing;

import bryy.fishing.main.GameMidlet;

/** "Quăng câu": the local player starts fishing and the cast is sent (request 4); the key waits for the bite. */
final class CastAction implements Action
{
	private final FishingScreen screen;

	CastAction(final FishingScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		GameMidlet.player.setAction(2);
		this.screen.middleKey = this.screen.rightKey = null;
		GameService.getInstance().send(4);
	}
}
