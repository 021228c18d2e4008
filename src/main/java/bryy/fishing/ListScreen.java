package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** A titled list of rows (SoftKey labels or Strings) scrolled by the scene; choosing the selected row again runs the middle key. */
public abstract class ListScreen extends ScreenBase implements Action
{
	protected final Vector rows = new Vector();

	abstract String title();

	private static int viewHeight() {
		return MainCanvas.height - 40 - keyBarHeight;
	}

	public void enterFullScreen() {
		super.enterFullScreen();
		int w = MainCanvas.width - 12;
		Scene.scrollY = Math.max(0, (mode + 1) * keyBarHeight - viewHeight());
		MainCanvas.scene.setup(6, 30, w, keyBarHeight, w, rows.size() * keyBarHeight, w, viewHeight(), rows.size());
	}

	public void setMode(int m) {
		if (m == mode) middleKey.action.execute();
		else super.setMode(m);
	}

	/** A middle key that runs the selected SoftKey row. */
	public void execute() {
		((SoftKey) rows.elementAt(mode)).action.execute();
	}

	public void layout() {}

	public void paint(Graphics g) {
		drawBackground(g);
		GameHud.drawText(g, title(), 8, 8, 0xFFFFFF);
		g.setClip(0, 30, MainCanvas.width, viewHeight());
		for (int i = 0; i < rows.size(); i++) {
			int y = 30 + i * keyBarHeight - Scene.scrollY;
			if (i == mode) UiOverlay.drawSelection(g, 6, y, MainCanvas.width - 12, keyBarHeight - 2);
			Object r = rows.elementAt(i);
			GameHud.drawText(g, r instanceof SoftKey ? ((SoftKey) r).label : (String) r, 12, y + 2, 0xFFFFFF);
		}
		super.paint(g);
	}
}
