/*
 * Forwards the friend list's menu soft key to that screen's buildMenu, for the screen it was built
 * with.
 */
package bryy.fishing2;

/** "Menu" of the friend list. */
final class MenuAction implements Action {
    private final FriendListScreen screen;

    MenuAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.buildMenu();
    }
}
