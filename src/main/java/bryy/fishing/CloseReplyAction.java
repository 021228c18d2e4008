package bryy.fishing;

/** The -7 prompt's "Đóng": the box stays. */
final class CloseReplyAction implements Action
{
	CloseReplyAction(final ReplyState state) {
	}

	public final void execute() {
	}
}
