/*
 * setItems stores news items, mirrors their titles as rows and resets the selection to the first;
 * show records a screen to return to, which the close key reopens.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import java.util.Vector;

/** The news (-23, asked with request 36): titles; "Xem" shows one item whole. */
public final class NewsScreen extends ListScreen
{
	private static NewsScreen instance;
	private Vector items = new Vector();
	private ScreenBase back;

	public static NewsScreen getInstance() {
		if (instance == null) instance = new NewsScreen();
		return instance;
	}

	private NewsScreen() {
		middleKey = new SoftKey("Xem", new Action() {
			public void execute() {
				// With an empty list mode 0 is past the end, so viewing does nothing.
				if (mode >= items.size()) return;
				NewsItem n = (NewsItem) items.elementAt(mode);
				MainCanvas.showMessage(n.title + " (" + n.author + "): " + n.body);
			}
		});
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { back.enterFullScreen(); } });
	}

	public void setItems(Vector v) {
		items = v;
		rows.removeAllElements();
		for (int i = 0; i < v.size(); i++) rows.addElement(((NewsItem) v.elementAt(i)).title);
		mode = 0;
	}

	public void show(ScreenBase back) {
		// Reopening from itself keeps the earlier back screen, so close never points at this
		// screen.
		if (back != this) this.back = GameHud.under(back);
		enterFullScreen();
	}

	String title() {
		return "Tin tức";
	}
}
