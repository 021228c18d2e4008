/*
 * Draws a panel centred on the canvas. show stores its title, size and border. paint fills a
 * frame-coloured rectangle that is border pixels larger on every side, then fills the panel colour
 * inside it and draws the title near the top. The shared colors array also colours the scroll bar
 * and the selection highlight.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import javax.microedition.lcdui.Graphics;

/** A centred framed panel with a title; colors: [0] text, [1] panel, [2] frame and selection. */
public class UiOverlay {
	public static int[] colors = { 0xFFFFFF, 0x652A04, 0xCC760F };
	private static UiOverlay instance;
	private String title;
	private int width, height, border;

	public static UiOverlay getInstance() {
		if (instance == null) instance = new UiOverlay();
		return instance;
	}

	public void show(String title, int w, int h, int border) {
		this.title = title;
		width = w;
		height = h;
		this.border = border;
	}

	public void paint(Graphics g) {
		int x = (MainCanvas.width - width) / 2, y = (MainCanvas.height - height) / 2;
		g.setColor(colors[2]);
		// Example: width 100 with border 2 fills a 104-pixel-wide frame, and the panel drawn next
		// leaves a 2-pixel rim.
		g.fillRect(x - border, y - border, width + 2 * border, height + 2 * border);
		g.setColor(colors[1]);
		g.fillRect(x, y, width, height);
		// The title is centred horizontally on the canvas, 4 pixels below the panel's top edge.
		if (title != null) Fonts.text.draw(g, title, MainCanvas.centerX, y + 4, 2);
	}

	public static void drawSelection(Graphics g, int x, int y, int w, int h) {
		g.setColor(colors[2]);
		g.fillRoundRect(x, y, w, h, 6, 6);
	}
}
