package bryy.fishing;

/** The -7 prompt's "Đóng": choosing it closed the box; nothing is sent. */
final class CloseReplyAction implements Action
{
	CloseReplyAction(final ReplyState state) {
	}

	public final void execute() {
	}
}
