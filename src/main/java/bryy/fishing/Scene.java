/*
 * setup stores one list's geometry and clamps the shared scrollY to the new content height. update
 * reads the key states and pointer, calls the current screen's setMode with the new row, then
 * scrolls that row into view.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** A scrolling list of rows: up/down or a touch moves the current screen's row (its mode) and keeps it in view. */
public class Scene {
	public static int scrollY, viewHeight;
	public boolean active, dirty;
	private int x, y, width, rowHeight, count;

	public void setup(int x, int y, int w, int rowH, int w2, int contentH, int w3, int viewH, int count) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.rowHeight = rowH;
		this.count = count;
		viewHeight = viewH;
		if (scrollY > contentH - viewH) scrollY = Math.max(0, contentH - viewH);
		active = dirty = true;
	}

	public void update() {
		ScreenBase s = MainCanvas.currentScreen;
		int row = s.mode;
		// Key state 2 moves up a row and 8 down; each is cleared so one press moves one row.
		if (MainCanvas.keyStates[2]) { MainCanvas.keyStates[2] = false; row--; }
		if (MainCanvas.keyStates[8]) { MainCanvas.keyStates[8] = false; row++; }
		boolean touched = MainCanvas.isTouched(x, y, width, viewHeight);
		// Example: rows 20 high at y 30 with scrollY 40; a touch at 75 gives (75 - 30 + 40) / 20 =
		// row 4.
		if (touched) row = (MainCanvas.pointerY - y + scrollY) / rowHeight;
		// A touch on the current row still goes on, so ListScreen.setMode runs its middle key.
		if (row < 0 || row >= count || (row == s.mode && !touched)) return;
		if (touched) MainCanvas.pointerPressed = false;
		s.setMode(row);
		if (row * rowHeight < scrollY) scrollY = row * rowHeight;
		if ((row + 1) * rowHeight > scrollY + viewHeight) scrollY = (row + 1) * rowHeight - viewHeight;
	}
}
