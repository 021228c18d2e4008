/*
 * A single table screen whose three rows join the table through LobbyScreen.enterGame, ask for a
 * table password, or close. roomId and tableId are static, set by whoever opens it, and the title
 * shows both counted from one.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** One table of a room: join it (request 31), set its password (32), or close back to the tables. */
public final class InfoScreen extends ListScreen
{
	private static InfoScreen instance;
	public static int roomId, tableId;

	public static InfoScreen getInstance() {
		if (instance == null) instance = new InfoScreen();
		return instance;
	}

	private InfoScreen() {
		rows.addElement(new SoftKey("Vào bàn", new Action() { public void execute() { LobbyScreen.enterGame(roomId, tableId, 0); } }));
		rows.addElement(new SoftKey("Đặt mật khẩu", new Action() {
			public void execute() { MainCanvas.showInput("Mật khẩu bàn", new MasterCloseAction(InfoScreen.this)); }
		}));
		rows.addElement(new SoftKey("Đóng", new CloseAction(this)));
		middleKey = new SoftKey("Chọn", this);
		// The right key reuses the last row's SoftKey, so the "Đóng" row and the right key share
		// one action.
		rightKey = (SoftKey) rows.lastElement();
	}

	public void show() {
		// Each show starts on the first row, the join entry.
		mode = 0;
		enterFullScreen();
	}

	public void close() {
		TableScreen.getInstance().show();
	}

	String title() {
		return "Phòng " + (roomId + 1) + " - Bàn " + (tableId + 1);
	}
}
