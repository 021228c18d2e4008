/*
 * Singleton tabbed grid menu. open stores the tabs and pages, and must come before show. show
 * pushes a key set with "Chọn" on two keys and "Đóng" on the third, creates the info list, puts up
 * the current tab's page and selects cell 0. select clears the info lines and calls the cell's
 * run(), which may fill them through addLine. update moves the selection around the grid, and
 * clear takes the menu down and drops its keys.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The in-game tabbed menu: a grid of SoftKeys whose run() hook fills the info lines; "Chọn" runs the slot's action. */
public class GameMenu implements Action {
	/**
	 * The grid pitch in pixels, for both width and height.
	 */
	private static final int CELL = 28;
	private static GameMenu instance;
	public static boolean suppressNext, infoMode;
	public static int state, selectedIndex;
	public static Action back = new Action() { public void execute() { MainCanvas.currentScreen.enterFullScreen(); } };
	static Vector info;
	public boolean open;
	private String[] tabs;
	private Vector[] pages;
	private Vector items, first;
	private int tab;
	private ScreenState keys;

	public static GameMenu getInstance() {
		if (instance == null) instance = new GameMenu();
		return instance;
	}

	public void open(String[] tabs, Vector[] pages, Vector items) {
		this.tabs = tabs;
		this.pages = pages;
		first = items;
		tab = 0;
	}

	public void show() {
		// The previous key set is popped first, so repeated shows do not stack key sets.
		if (keys != null) keys.pop();
		SoftKey choose = new SoftKey("Chọn", this);
		keys = ScreenState.push(choose, choose, new SoftKey("Đóng", new ToggleMenuCommand(this)));
		open = true;
		// Records whether key 13 is held at the moment the menu opens.
		suppressNext = MainCanvas.keyStates[13];
		setDialog(new Vector());
		// A tab whose page is null shows the fallback page from open.
		setCurrent(this, pages[tab] != null ? pages[tab] : first);
		select(0);
	}

	public void clear() {
		setDialog(null);
		setCurrent(this, null);
		open = false;
	}

	public static void setDialog(Vector lines) {
		info = lines;
		infoMode = lines != null;
	}

	public static void setCurrent(GameMenu menu, Vector items) {
		menu.items = items;
		// Keys are popped only when the items are cleared; switching pages keeps them.
		if (items == null && menu.keys != null) {
			menu.keys.pop();
			menu.keys = null;
		}
	}

	public static void clearInfo() {
		// Needs a non-null info list, so it works only between show and clear.
		info.removeAllElements();
	}

	public static void addLine(String s) {
		info.addElement(s);
	}

	void select(int i) {
		selectedIndex = i;
		clearInfo();
		// An index past the page's end leaves the info list empty.
		if (i < items.size()) ((SoftKey) items.elementAt(i)).run();
		// -1 tells paint to draw no info lines.
		state = info.isEmpty() ? -1 : i;
	}

	public void execute() {
		if (selectedIndex < items.size()) ((SoftKey) items.elementAt(selectedIndex)).action.execute();
	}

	/** Arrow keys: left/right step (past an end to the next tab), up/down a row. */
	public void update() {
		// With a screen 176 pixels wide, (176 − 30) / 28 = 5 columns, so up and down move by 5.
		int cols = Math.max(1, (MainCanvas.width - 30) / CELL), i = selectedIndex;
		boolean[] k = MainCanvas.keyStates;
		if (k[4]) { k[4] = false; i--; }
		if (k[6]) { k[6] = false; i++; }
		if (k[2]) { k[2] = false; i -= cols; }
		if (k[8]) { k[8] = false; i += cols; }
		if (i == selectedIndex) return;
		// The tab changes only when a move of exactly one cell leaves the page. With two tabs,
		// pressing left at cell 0 gives (0 + 2 − 1) % 2 = 1. The new tab always starts at cell 0.
		if ((i < 0 || i >= items.size()) && tabs.length > 1 && i == selectedIndex + (i < 0 ? -1 : 1)) {
			tab = (tab + tabs.length + (i < 0 ? -1 : 1)) % tabs.length;
			setCurrent(this, pages[tab] != null ? pages[tab] : first);
			i = 0;
		}
		// Other moves that leave the page are ignored, and the selection stays where it was.
		if (i >= 0 && i < items.size()) select(i);
	}

	public void paint(Graphics g) {
		int cols = Math.max(1, (MainCanvas.width - 30) / CELL), x = 10, y = 20, w = MainCanvas.width - 20;
		int rows = (items.size() + cols - 1) / cols, fh = Fonts.base.getHeight();
		g.setColor(UiOverlay.colors[1]);
		// The panel is at least one font height plus 120 pixels tall, and grows with the rows and
		// the info lines.
		g.fillRect(x, y, w, Math.max(fh + 8 + rows * CELL + (info.size() + 1) * fh, fh + 120));
		for (int t = 0; t < tabs.length; t++)
			Fonts.text.draw(g, (t == tab ? "[" : "") + tabs[t] + (t == tab ? "]" : ""), x + 5 + t * w / tabs.length, y + 3, 0);
		for (int i = 0; i < items.size(); i++) {
			int cx = x + 5 + i % cols * CELL, cy = y + fh + 6 + i / cols * CELL;
			if (i == selectedIndex) UiOverlay.drawSelection(g, cx, cy, CELL - 2, CELL - 2);
			// Each SoftKey paints at its own cell's origin; the clip is reset afterwards in case
			// the key's painting narrowed it.
			g.translate(cx, cy);
			((SoftKey) items.elementAt(i)).paint(g, 0, 0);
			g.translate(-cx, -cy);
			g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
		}
		// Info lines start 10 pixels below the tab row plus the grid's height.
		for (int i = 0; state != -1 && i < info.size(); i++)
			Fonts.normal.draw(g, (String) info.elementAt(i), x + 5, y + fh + 10 + rows * CELL + i * fh, 0);
	}
}
