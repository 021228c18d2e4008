/*
 * Base for game screens: it paints and dispatches three soft keys, draws the top-right status text
 * and coin badge, and builds a cached tiled background. Each frame paint draws and update handles
 * taps and keys 5, 12 and 13; while a ScreenState overlay is active, its keys replace the screen's
 * own in both. The shift, touch zones and images are static and shared by every screen.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class ScreenBase {
	/**
	 * Height reserved for the soft-key row: the base font height plus 6 pixels.
	 */
	protected static final int keyBarHeight = Fonts.base.getHeight() + 6;
	public abstract void layout();
	public int mode = 0;
	/**
	 * Vertical slide for soft-key labels: paint sets it to 10 on screens 200 pixels high or less,
	 * and update lowers it by 2 while it is positive.
	 */
	public static int softKeyShift = 0;
	private static int softKeyOffset;
	public SoftKey leftKey, middleKey, rightKey;
	public void setMode(int newMode) { mode = newMode; }
	public static Image logoImage;
    public static Image backgroundImage;
    public static Image tileImage;
    public static TouchZone[] softKeyZones = new TouchZone[3];
	/**
	 * Three 40x22 tap zones at left, centre and right, 24 pixels above the bottom; update reads
	 * them, so this must run once MainCanvas sizes are set and before the first update.
	 */
	public static void initSoftKeyZones() {
		softKeyZones[0] = new TouchZone(0, MainCanvas.height - 24);
		softKeyZones[1] = new TouchZone(MainCanvas.centerX - 20, MainCanvas.height - 24);
		softKeyZones[2] = new TouchZone(MainCanvas.width - 40, MainCanvas.height - 24);
	}
    /**
     * Resets input so keys held on the previous screen do not act here, then makes this screen
     * current.
     */
    public void enterFullScreen() {
		MainCanvas.resetInput();
		MainCanvas.currentScreen = this;
		((Canvas)MainCanvas.canvas).setFullScreenMode(true);
	}
	public void paint(Graphics g) {
		if (MainCanvas.height > 200) { softKeyShift = 0; softKeyOffset = 5; }
		else { softKeyShift = 10; softKeyOffset = 10; }
		// Undoes any translation left by earlier drawing so the absolute coordinates below land in
		// place.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
		
		if (ScreenState.current().overlayActive) {
			paintSoftKeys(g, ScreenState.current().leftOverlay, ScreenState.current().middleOverlay, ScreenState.current().rightOverlay);
		} else if (!MainCanvas.gameMenu.open && MainCanvas.dialog == null) {
			paintSoftKeys(g, leftKey, middleKey, rightKey);
		}
		
		// Vẽ version hoặc RAM monitor ở góc trên phải
		if (MainCanvas.currentScreen == MenuScreen.instance && MainCanvas.dialog == null) {
			Fonts.label.draw(g, "1.4.6", MainCanvas.width - 2, 2, 1);
		} else {
			int total = MemoryMonitor.instance().used + MemoryMonitor.instance().free;
			// Shows kilobytes with one decimal: 5300 bytes gives 5 and 180 * 10 / 1024 = 1, so "5.1Kb".
			Fonts.label.draw(g, total / 1024 + "." + (total % 1024) * 10 / 1024 + "Kb", MainCanvas.width - 2, 2, 1);
		}
		
		// Vẽ số xu nếu có
		if (coinCount > 0) {
			// Translation and clip are reset again before drawing the coin icon and its count.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
			g.drawImage(coinIcon, MainCanvas.width - 17, 15, 0);
			Fonts.text.draw(g, "" + coinCount, MainCanvas.width - 20, 13, 1);
		}
	}
	private void paintSoftKeys(Graphics g, SoftKey left, SoftKey middle, SoftKey right) {
		// Labels sit at height minus font height minus offset plus shift: 5 pixels above that line
		// on tall screens, exactly on it on short ones.
		if (MainCanvas.height > 200) { softKeyShift = 0; softKeyOffset = 5; }
		else { softKeyShift = 10; softKeyOffset = 10; }
		if (MainCanvas.currentScreen != this) return;
		if (left != null) Fonts.text.draw(g, left.label, 5, MainCanvas.height - Fonts.base.getHeight() - softKeyOffset + softKeyShift, 0);
		if (middle != null) Fonts.text.draw(g, middle.label, MainCanvas.centerX, MainCanvas.height - Fonts.base.getHeight() - softKeyOffset + softKeyShift, 2);
		if (right != null) Fonts.text.draw(g, right.label, MainCanvas.width - 5, MainCanvas.height - Fonts.base.getHeight() - softKeyOffset + softKeyShift, 1);
	}
	public void update() {
		if (softKeyShift > 0) softKeyShift -= 2;
		if (MainCanvas.pointerPressed) {
			for (int i = 0; i < 3; i++) {
				if (MainCanvas.isTouched(softKeyZones[i].x, softKeyZones[i].y, 40, 22)) {
					switch (i) {
						case 0:
							// Overlay actions run without null checks, so an active overlay needs
							// all three keys set.
							if (ScreenState.current().overlayActive) ScreenState.current().leftOverlay.action.execute();
							else if (leftKey != null && leftKey.action != null) leftKey.action.execute();
							break;
						case 1:
							if (ScreenState.current().overlayActive) ScreenState.current().middleOverlay.action.execute();
							else if (middleKey != null && middleKey.action != null) middleKey.action.execute();
							else if (leftKey != null && leftKey.action != null && !(MainCanvas.currentScreen instanceof InfoScreen)) {
								if (!((Canvas)MainCanvas.canvas).hasPointerEvents()) { leftKey.action.execute(); }
							}
							break;
						case 2:
							if (ScreenState.current().overlayActive) ScreenState.current().rightOverlay.action.execute();
							else if (rightKey != null && rightKey.action != null) rightKey.action.execute();
							break;
					}
				}
			}
		}
		if (MainCanvas.keyStates[5]) {
			// Each flag is cleared before acting so one press fires its action once.
			MainCanvas.keyStates[5] = false;
			if (ScreenState.current().overlayActive) ScreenState.current().middleOverlay.action.execute();
			else if (middleKey != null && middleKey.action != null) middleKey.action.execute();
		}
		if (MainCanvas.keyStates[12]) {
			MainCanvas.keyStates[12] = false;
			if (ScreenState.current().overlayActive) ScreenState.current().leftOverlay.action.execute();
			else if (leftKey != null && leftKey.action != null) leftKey.action.execute();
		}
		if (MainCanvas.keyStates[13]) {
			MainCanvas.keyStates[13] = false;
			if (ScreenState.current().overlayActive) ScreenState.current().rightOverlay.action.execute();
			else if (rightKey != null && rightKey.action != null) rightKey.action.execute();
		}
	}
	public void onKeyEvent(int k) {}
	public static void drawTiledBackground(Graphics g) {
		// Tiles are 64 by 24; the +1 covers a partial cell, so width 176 gives 176/64+1 = 3
		// columns.
		for (int i = 0; i < MainCanvas.height / 24 + 1; i++)
			for (int j = 0; j < MainCanvas.width / 64 + 1; j++)
				g.drawImage(tileImage, j << 6, i * 24, 0);
	}
	public static void drawBackground(Graphics g) {
		if (backgroundImage == null) createBackgroundCache();
		g.drawImage(backgroundImage, 0, 0, 0);
	}
	public static void createBackgroundCache() {
		// The image is created once; later calls redraw into the same image.
		if (backgroundImage == null)
			backgroundImage = Image.createImage(MainCanvas.width, MainCanvas.height);
		Graphics g = backgroundImage.getGraphics();
		drawTiledBackground(g);
		int sq_h = 0;
		// Step is a tenth of the longer side; 240x320 gives 32, so 32 square pairs are drawn with
		// sides growing by 64, the outer ones reaching past the screen edges.
		if (MainCanvas.width < MainCanvas.height) sq_h = MainCanvas.height / 10; else sq_h = MainCanvas.width / 10;
		for (int i = 0; i < sq_h; i++) {
			g.setColor(0x652A04); g.drawRect(MainCanvas.centerX - i * sq_h - 1, MainCanvas.centerY - i * sq_h, (i * sq_h) << 1, (i * sq_h) << 1);
			g.setColor(0xCC760F); g.drawRect(MainCanvas.centerX - i * sq_h, MainCanvas.centerY - i * sq_h + 1, (i * sq_h) << 1, (i * sq_h) << 1);
		}
	}
	/**
	 * The unread-message count; zero hides its badge.
	 */
	public static int coinCount = 0;
	public static Image coinIcon;
}
