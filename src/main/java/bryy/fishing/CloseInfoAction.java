/*
 * Hides every open menu and repaints; the fishing screen passed in is not kept.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** Closes the fish info menu. */
final class CloseInfoAction implements Action
{
	CloseInfoAction(final FishingScreen screen) {
	}

	public final void execute() {
		MainCanvas.hideMenus();
		MainCanvas.refresh();
	}
}
