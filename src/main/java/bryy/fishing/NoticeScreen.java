/*
 * Holds the last text from setText and draws it wrapped under a heading; show hides the loading
 * message and records the screen beneath, through GameHud.under, for the close key to reopen.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

/** The server's notice board text (-8, asked with request 37). */
public final class NoticeScreen extends ScreenBase
{
	private static NoticeScreen instance;
	private String text = "";
	private ScreenBase back;

	public static NoticeScreen getInstance() {
		if (instance == null) instance = new NoticeScreen();
		return instance;
	}

	private NoticeScreen() {
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { back.enterFullScreen(); } });
	}

	public void setText(String s) {
		text = s;
	}

	public void show() {
		// Skipping this while already current keeps close from returning to this screen itself.
		if (MainCanvas.currentScreen != this) back = GameHud.under(MainCanvas.currentScreen);
		MainCanvas.hideLoading();
		enterFullScreen();
	}

	public void layout() {}

	public void paint(Graphics g) {
		drawBackground(g);
		GameHud.drawText(g, "Thông báo", 8, 6, 0xFFFFFF);
		GameHud.drawWrapped(g, text, 8, 30, MainCanvas.width - 16, 0xFFFFFF);
		super.paint(g);
	}
}
