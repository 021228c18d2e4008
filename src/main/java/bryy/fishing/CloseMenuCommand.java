/*
 * Action that collapses its MenuScreen by calling setExpanded with false.
 */
package bryy.fishing;

final class CloseMenuCommand implements Action {
    public final void execute() {
        MenuScreen.setExpanded(this.screen, false);
    }

    CloseMenuCommand(MenuScreen screen) {
        super();
        this.screen = screen;
    }

    private MenuScreen screen;
}
