/*
 * Shows a short full-screen pause before switching handlers. start sets a 15-tick countdown, and
 * layout, called each frame by the canvas loop, counts it down. At zero, kind 10 reopens the lobby
 * and any other kind starts the game screen.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

/** A short pause screen between handlers: 10 goes back to the lobby, 9 and 12 into the world. */
public final class Transition extends ScreenBase
{
	private static Transition instance;
	private int kind, ticks;

	public static Transition getInstance() {
		if (instance == null) instance = new Transition();
		return instance;
	}

	public void start(int kind, int arg) {
		this.kind = kind;
		// The loop takes at least 50 ms a frame, so 15 ticks last roughly three quarters of a
		// second.
		ticks = 15;
		MainCanvas.hideLoading();
		enterFullScreen();
	}

	public void layout() {
		// Because of the pre-decrement, the switch happens on the 15th layout call after start.
		if (--ticks > 0) return;
		if (kind == 10) LobbyScreen.getInstance().reopen();
		else GameScreen.getInstance().start();
	}

	public void paint(Graphics g) {
		drawBackground(g);
		GameHud.drawText(g, kind == 10 ? "Về sảnh..." : "Vào khu câu...", MainCanvas.centerX - 40, MainCanvas.centerY, 0xFFFFFF);
		super.paint(g);
	}
}
