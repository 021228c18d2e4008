package bryy.fishing2;

/** "Đóng": leaves the fishing screen; the -7 popup's only closes the box. */
final class CloseAction implements Action {
    private FishingScreen screen;

    CloseAction(FishingScreen screen) {
        this.screen = screen;
    }

    CloseAction(ReplyState state) {
    }

    public final void perform() {
        if (this.screen != null) {
            this.screen.onUpdate();
        }
    }
}
