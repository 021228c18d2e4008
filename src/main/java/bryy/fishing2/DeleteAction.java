package bryy.fishing2;

/** "Xóa bạn": removes the selected friend. */
final class DeleteAction implements Action {
    private final FriendListScreen screen;

    DeleteAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.removeFriend();
    }
}
