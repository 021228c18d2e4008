package bryy.fishing;

/** The -7 prompt's "Đóng": drops the reply. */
final class CloseReplyAction implements Action
{
	CloseReplyAction(final ReplyState state) {
	}

	public final void execute() {
		ReplyState.waiting = false;
	}
}
