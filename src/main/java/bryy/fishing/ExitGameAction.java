package bryy.fishing;

/** Confirmed: leaves the game (request 25) to go where the entry points. */
final class ExitGameAction implements Action
{
	ExitGameAction(final EnterRoomAction enter, final Dialog dialog) {
	}

	public final void execute() {
		GameService.getInstance().send(25);
	}
}
