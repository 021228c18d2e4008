/*
 * Acts as the friend list's close soft key: when performed it passes its friend list screen to
 * FriendListScreen.reset.
 */
package bryy.fishing2;

/** "Đóng" of the friend list. */
final class CloseListAction implements Action {
    private final FriendListScreen screen;

    CloseListAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        FriendListScreen.reset(this.screen);
    }
}
