/*
 * Sets WorldScreen.menuTop two below the menu's top, then lifts it by 4 when above 4: a top of 10
 * gives 8.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

final class LayoutAdjustAction implements Action {
  LayoutAdjustAction(WorldScreen screen) {}

  public final void perform() {
    WorldScreen.menuTop = GameCanvas.menu.top + 2;
    if (WorldScreen.menuTop > 4) {
      WorldScreen.menuTop -= 4;
    }
  }
}
