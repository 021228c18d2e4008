package bryy.fishing;

/** Confirmed: upgrades the chest (request 24). */
final class UpgradeChestAction implements Action
{
	UpgradeChestAction(final EnterRoomAction enter) {
	}

	public final void execute() {
		GameService.getInstance().send(24);
	}
}
