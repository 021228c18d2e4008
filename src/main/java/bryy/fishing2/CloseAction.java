package bryy.fishing2;

/** "Đóng": leaves the fishing screen, or closes the -7 popup. */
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
            return;
        }
        ReplyState.pending = false;
    }
}
