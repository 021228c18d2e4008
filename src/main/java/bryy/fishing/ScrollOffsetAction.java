/*
 * Sets GameHud.menuOffset to the menu top plus 2, minus 4 when above 4. Top 1 gives 3, and top 5
 * gives 7 - 4 = 3.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

final class ScrollOffsetAction implements Action
{
	ScrollOffsetAction(final GameHud hud) {
	}

	public final void execute() {
		if ((GameHud.menuOffset = MainCanvas.menu.top + 2) > 4) {
			GameHud.menuOffset -= 4;
		}
	}
}
