package bryy.fishing;

/** The state the server's reply popups share; waiting is set while a -7 popup waits for an answer. */
public class ReplyState {
	public static boolean waiting;
}
