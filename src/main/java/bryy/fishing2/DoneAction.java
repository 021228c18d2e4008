package bryy.fishing2;

/** "Xong": tells the server the round is over. */
final class DoneAction implements Action {
    private final FishingScreen screen;

    DoneAction(FishingScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.rightSoftKey = null;
        MenuScreen.request(6);
    }
}
