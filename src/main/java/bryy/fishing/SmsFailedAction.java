package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The SMS could not be sent. */
final class SmsFailedAction implements Action
{
	SmsFailedAction(final ReplyState state) {
	}

	public final void execute() {
		MainCanvas.showMessage("Gửi tin nhắn không thành công.");
	}
}
