package bryy.fishing2;

/** "Chọn" (mode 25): picks the selected friend as the chat partner and closes the list. */
final class SelectAction implements Action {
    private final FriendListScreen screen;

    SelectAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        if (this.screen.state >= 0 && this.screen.state < FriendListScreen.friends.size()) {
            PlaylistScreen.getInstance().select((Dialog) FriendListScreen.friends.elementAt(this.screen.state));
        }
        FriendListScreen.reset(this.screen);
    }
}
