/*
 * Sends the server-supplied body as an SMS to the given number through GameMidlet.sendSms. That
 * call runs SmsSentAction on success or SmsFailedAction on failure.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;

/** The -54 prompt's yes: sends the server's SMS. */
final class SmsPromptAction implements Action
{
	private final ReplyState state;
	private final String body;
	private final String to;

	SmsPromptAction(final ReplyState state, final String body, final String to) {
		this.state = state;
		this.body = body;
		this.to = to;
	}

	public final void execute() {
		GameMidlet.sendSms(this.body, "sms://" + this.to, new SmsSentAction(this.state, "", null, this.to), new SmsFailedAction(this.state));
	}
}
