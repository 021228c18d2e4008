/*
 * Singleton chat screen that keeps one growing list of wrapped lines. It talks to a single
 * recipient, toId/toName, which is set either by open or by the last incoming message. send writes
 * the recipient id and the text into request 15 and echoes the line locally. "Đóng" goes back to
 * the screen remembered on opening.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import bryy.fishing.main.TextField;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Chat with one friend: the received lines (-6), a field to type in and "Gửi" (request 15). */
public final class ChatScreen extends ScreenBase
{
	static ChatScreen instance;
	private final Vector lines = new Vector();
	private TextField field = new TextField();
	/**
	 * -1 means no recipient yet; send does nothing until one is set.
	 */
	private int toId = -1;
	private String toName = "";
	private ScreenBase back;

	public static ChatScreen getInstance() {
		if (instance == null) instance = new ChatScreen();
		return instance;
	}

	private ChatScreen() {
		leftKey = new SoftKey("Gửi", new Action() { public void execute() { send(); } });
		middleKey = new SoftKey("Chọn bạn", new Action() { public void execute() { SceneController.getInstance().start(); } });
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { back.enterFullScreen(); } });
	}

	/** -6: a message from player id; replies go to the last sender. */
	public void addMessage(int id, String name, String text) {
		// The line is added before the recipient changes, so it shows whatever reply target is
		// currently active.
		add(name + ": " + text);
		toId = id;
		toName = name;
	}

	public void show() {
		open(toId, toName);
	}

	/** Chats with this friend and clears the unread badge; "Đóng" returns under any friend list. */
	public void open(int id, String name) {
		ScreenBase b = GameHud.under(MainCanvas.currentScreen);
		// The return screen is only taken from some other screen; opening while chat is already
		// current keeps the earlier one.
		if (b != this) back = b;
		toId = id;
		toName = name;
		ScreenBase.coinCount = 0;
		enterFullScreen();
	}

	private void send() {
		String text = field.getText();
		// Nothing is sent, and nothing echoed, when there is no recipient or the text is empty.
		if (toId == -1 || text.length() == 0) return;
		Message m = new Message(15);
		try {
			m.writer().writeInt(toId);
			m.writer().writeUTF(text);
		} catch (IOException e) { }
		Network.getInstance().send(m);
		add(GameMidlet.player.name + ": " + text);
		// A new field replaces the old one, which empties the input.
		field = new TextField();
	}

	private void add(String s) {
		// Lines are stored already wrapped, so paint can count them as screen rows.
		Vector v = MainCanvas.wrap(s, MainCanvas.width - 16);
		for (int i = 0; i < v.size(); i++) lines.addElement(v.elementAt(i));
	}

	public void onKeyEvent(int k) {
		field.key(k);
	}

	public void layout() {}

	public void paint(Graphics g) {
		drawBackground(g);
		GameHud.drawText(g, toId == -1 ? "Tin nhắn (chọn bạn)" : "Tin nhắn với " + toName, 8, 6, 0xFFFFFF);
		int bottom = MainCanvas.height - keyBarHeight - Fonts.base.getHeight() - 12;
		int y = 28;
		// Only the newest lines that fit are drawn. For example, with 140 pixels between y = 28
		// and the field, and a 14-pixel font, 10 rows fit, so drawing starts at size − 10.
		for (int i = Math.max(0, lines.size() - (bottom - 28) / Fonts.base.getHeight()); i < lines.size(); i++, y += Fonts.base.getHeight())
			GameHud.drawText(g, (String) lines.elementAt(i), 8, y, 0xFFFFFF);
		field.paint(g, 6, bottom, MainCanvas.width - 12);
		super.paint(g);
	}
}
