/*
 * Opens HUD page index + 4. Index 0 has its own branch but also opens page 4, and index 2 opens
 * page 6.
 */
package bryy.fishing;

final class GotoPageAction implements Action
{
	private GameHud hud;
	private final int index;

	GotoPageAction(GameHud hud, int index) {
		this.hud = hud;
		this.index = index;
	}

	public final void execute() {
		if (this.index == 0) {
			GameHud.openPage(4);
			return;
		}
		GameHud.openPage(this.index + 4);
	}
}
