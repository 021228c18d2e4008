package bryy.fishing2;

/** "Chọn": picks the selected friend and opens their page. */
final class SelectAction implements Action {
    private final FriendListScreen screen;

    SelectAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.openFriendDetail();
    }
}
