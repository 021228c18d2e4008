package bryy.fishing;

import javax.microedition.lcdui.Graphics;

/** A labelled key or menu slot: action runs on fire; run() is called when a menu's selection lands on it. */
public class SoftKey {
	public String label;
	public Action action;

	public SoftKey(String label, Action action) {
		this.label = label;
		this.action = action;
	}

	public void paint(Graphics g, int x, int y) {
		Fonts.text.draw(g, label, x, y, 0);
	}

	public void run() {
	}
}
