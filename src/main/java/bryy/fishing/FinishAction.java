package bryy.fishing;

/** "Xong": ends the fishing round. */
final class FinishAction implements Action
{
	FinishAction(final FishingScreen screen) {
	}

	public final void execute() {
		GameService.getInstance().finishFishing();
	}
}
