package bryy.fishing2;

/** "Nhắn tin": opens the selected friend's page. */
final class MessageAction implements Action {
    private final FriendListScreen screen;

    MessageAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.openFriendDetail();
    }
}
