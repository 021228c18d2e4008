package bryy.fishing;

import javax.microedition.lcdui.Graphics;

/** A vertical scroll bar: a track and a thumb sized by the visible share of the content. */
public class ScrollBar {
	private static ScrollBar instance;
	private int track, content, scroll, view;

	public static ScrollBar getInstance() {
		if (instance == null) instance = new ScrollBar();
		return instance;
	}

	public void setRange(int track, int contentH, int scrollY) {
		this.track = track;
		content = contentH;
		scroll = scrollY;
	}

	public void setViewport(int scrollY, int viewH) {
		scroll = scrollY;
		view = viewH;
	}

	public void paint(Graphics g, int x, int y) {
		if (content <= view || track <= 0) return;
		int h = Math.max(8, track * view / content);
		g.setColor(UiOverlay.colors[1]);
		g.fillRect(x, y, 4, track);
		g.setColor(UiOverlay.colors[2]);
		g.fillRect(x, y + (track - h) * Math.min(scroll, content - view) / (content - view), 4, h);
	}
}
