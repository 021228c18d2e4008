package bryy.fishing2;

/** "Xem thành tích": asks for the selected player's record (shown by reply 34). */
final class AchievementsAction implements Action {
    private final FriendListScreen screen;

    AchievementsAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        if (this.screen.state >= 0 && this.screen.state < FriendListScreen.friends.size()) {
            ServerMessenger.getInstance().requestProfile(((Dialog) FriendListScreen.friends.elementAt(this.screen.state)).id);
        }
    }
}
