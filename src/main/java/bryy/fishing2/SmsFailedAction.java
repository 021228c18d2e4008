package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

/** The SMS could not be sent. */
final class SmsFailedAction implements Action {
    SmsFailedAction(ReplyState state) {
    }

    public final void perform() {
        GameCanvas.showMessage("Gửi tin nhắn không thành công");
    }
}
