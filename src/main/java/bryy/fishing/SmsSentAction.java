/*
 * Confirms to the player that an SMS was sent. It shows the short message when no game id was
 * given, otherwise one naming the registered game id and the number. The state and prefix
 * arguments are not kept.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The SMS went out: tells the player. */
final class SmsSentAction implements Action
{
	private final String gameId;
	private final String number;

	SmsSentAction(final ReplyState state, final String prefix, final String gameId, final String number) {
		this.gameId = gameId;
		this.number = number;
	}

	public final void execute() {
		// A null gameId, as SmsPromptAction passes, picks the shorter message and stops here.
		if (this.gameId == null) {
			MainCanvas.showMessage("Đã gửi tin nhắn tới " + this.number);
			return;
		}
		MainCanvas.showMessage("Đã gửi tin nhắn đăng ký Game ID " + this.gameId + " tới " + this.number);
	}
}
