package bryy.fishing;

/** "Xong": ends the fishing round (request 6). */
final class FinishAction implements Action
{
	FinishAction(final FishingScreen screen) {
	}

	public final void execute() {
		GameService.getInstance().send(6);
	}
}
