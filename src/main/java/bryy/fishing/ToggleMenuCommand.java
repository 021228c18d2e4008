/*
 * Two-step action on GameMenu.state: a call outside state -1 resets input and sets -1, and the
 * next call closes the menu scene and runs GameMenu.back.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

final class ToggleMenuCommand implements Action {
    public final void execute() {
        // A pending suppress flag swallows exactly one call.
        if (GameMenu.suppressNext) {
            GameMenu.suppressNext = false;
            return;
        }
        if (GameMenu.state == -1) {
            MainCanvas.scene.active = false;
            GameMenu.setDialog(null);
            GameMenu.setCurrent(this.menu, null);
            this.menu.open = false;
            GameMenu.back.execute();
            return;
        }
        MainCanvas.resetInput();
        GameMenu.state = -1;
    }

    ToggleMenuCommand(GameMenu menu) {
        super();
        this.menu = menu;
    }

    private GameMenu menu;
}
