package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

/** "OK" of the -7 popup: closes it and shows its text. */
final class ConfirmAction implements Action {
    private final String text;

    ConfirmAction(ReplyState state, String text) {
        this.text = text;
    }

    public final void perform() {
        ReplyState.pending = false;
        GameCanvas.showMessage(this.text);
    }
}
