/*
 * Shows a confirmation that names the text and the number it went to. The text is the password
 * followed by the game id, joined when the action is built.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

/** The SMS went out. */
final class SmsSentAction implements Action {
    private final String text;
    private final String number;

    SmsSentAction(ReplyState state, String password, String gameId, String number) {
        this.text = password + gameId;
        this.number = number;
    }

    public final void perform() {
        GameCanvas.showMessage("Đã gửi tin nhắn " + this.text + " tới " + this.number);
    }
}
