package bryy.fishing2;

/** "Nhắn tin": leaves the list for the chat with the selected friend. */
final class MessageAction implements Action {
    private final FriendListScreen screen;

    MessageAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        if (this.screen.state >= 0 && this.screen.state < FriendListScreen.friends.size()) {
            Dialog d = (Dialog) FriendListScreen.friends.elementAt(this.screen.state);
            FriendListScreen.reset(this.screen);
            ChatScreen.getInstance().open(d.id, d.name);
        }
    }
}
