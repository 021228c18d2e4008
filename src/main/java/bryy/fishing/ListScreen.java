package bryy.fishing;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** A titled list of rows drawn by GameHud.paintList; choosing the selected row again runs the middle key. */
public abstract class ListScreen extends ScreenBase
{
	protected final Vector rows = new Vector();

	abstract String title();

	public void enterFullScreen() {
		super.enterFullScreen();
		GameHud.setupList(this, rows.size());
	}

	public void setMode(int m) {
		if (m == mode) middleKey.action.execute();
		else super.setMode(m);
	}

	public void layout() {}

	public void paint(Graphics g) {
		GameHud.paintList(g, title(), rows, mode);
		super.paint(g);
	}
}
