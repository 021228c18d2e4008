package bryy.fishing2;

/** "Xem Thêm": the next page of the list. */
final class ViewMoreAction implements Action {
    private final FriendListScreen screen;

    ViewMoreAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.onUpdate();
    }
}
