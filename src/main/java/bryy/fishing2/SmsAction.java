package bryy.fishing2;

import bryy.fishing2.main.GameMidlet;

/** Yes to the -54 prompt: sends its text by SMS to its number. */
final class SmsAction implements Action {
    private final String text;
    private final String number;

    SmsAction(ReplyState state, String text, String number) {
        this.text = text;
        this.number = number;
    }

    public final void perform() {
        GameMidlet.sendSms(this.text, "sms://" + this.number, new SmsSentAction(null, this.text, "", this.number),
                new SmsFailedAction(null));
    }
}
