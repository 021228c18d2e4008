/*
 * show sends the outcome byte, records the screen underneath unless already showing, and starts a
 * 40-tick countdown. Each layout runs the screen underneath and counts down, returning to it at
 * zero; paint draws that screen, then the banner on top.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

/** The round's result over the fishing screen; it sends the result (request 5) and returns after a moment. */
public final class ResultScreen extends ScreenBase
{
	private static ResultScreen instance;
	private ScreenBase back;
	private boolean caught;
	private int ticks;

	public static ResultScreen getInstance() {
		if (instance == null) instance = new ResultScreen();
		return instance;
	}

	private ResultScreen() {
		// OK sets ticks to 1, so the next layout returns at once.
		rightKey = new SoftKey("OK", new Action() { public void execute() { ticks = 1; } });
	}

	public void show(boolean caught) {
		this.caught = caught;
		Network.getInstance().send(5, caught ? 1 : 0, 1);
		if (MainCanvas.currentScreen != this) back = MainCanvas.currentScreen;
		ticks = 40;
		enterFullScreen();
	}

	public void layout() {
		back.layout();
		if (--ticks <= 0) back.enterFullScreen();
	}

	public void paint(Graphics g) {
		back.paint(g);
		// Clears any translation the back screen left, so the banner draws in screen coordinates.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
		g.setColor(0x652A04);
		g.fillRect(20, MainCanvas.centerY + 20, MainCanvas.width - 40, 40);
		GameHud.drawText(g, caught ? "Câu được cá!" : "Cá đã thoát mất!", 30, MainCanvas.centerY + 32, 0xFFFF00);
		super.paint(g);
	}
}
