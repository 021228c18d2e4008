package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The tables of room InfoScreen.roomId; choosing one shows its info screen. */
public final class TableScreen extends ScreenBase
{
	private static TableScreen instance;
	private static final Vector rows = new Vector();

	public static TableScreen getInstance() {
		if (instance == null) instance = new TableScreen();
		return instance;
	}

	private TableScreen() {
		middleKey = new SoftKey("Chọn", new Action() {
			public void execute() {
				InfoScreen.tableId = mode;
				InfoScreen.getInstance().show();
			}
		});
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { SpriteSheet.currentId = -1; RoomListScreen.getInstance().show(); } });
	}

	/** Lists the tables of the current room. */
	public static void init() {
		rows.removeAllElements();
		for (int i = 0; i < 8; i++) rows.addElement("Bàn " + (i + 1));
	}

	public void show() {
		MainCanvas.hideLoading();
		enterFullScreen();
	}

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
		GameHud.paintList(g, "Phòng " + (InfoScreen.roomId + 1) + " - chọn bàn", rows, mode);
		super.paint(g);
	}
}
