package bryy.fishing2;

/** "Xem thành tích": the selected player's page, with the record (reply 34). */
final class AchievementsAction implements Action {
    private final FriendListScreen screen;

    AchievementsAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.openFriendDetail();
    }
}
