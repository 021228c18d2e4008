package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The -7 prompt's "OK": sends the offered game id (request 38); the server answers -30. */
final class ConfirmReplyAction implements Action
{
	private final String gameId;

	ConfirmReplyAction(final ReplyState state, final String gameId) {
		this.gameId = gameId;
	}

	public final void execute() {
		MainCanvas.showLoading("Đang gửi..");
		final Message m = new Message(38);
		try { m.writer().writeUTF(this.gameId); } catch (Exception e) { }
		Network.getInstance().send(m);
	}
}
