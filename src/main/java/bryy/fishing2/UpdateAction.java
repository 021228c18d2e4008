package bryy.fishing2;

/** "Cập nhật" reloads the friend list page; yes to the -53 prompt asks for the container. */
final class UpdateAction implements Action {
    private FriendListScreen screen;

    UpdateAction(FriendListScreen screen) {
        this.screen = screen;
    }

    UpdateAction(ReplyState state) {
    }

    public final void perform() {
        if (this.screen != null) {
            this.screen.onPageDown();
            return;
        }
        MenuScreen.request(26);
    }
}
