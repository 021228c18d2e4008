/*
 * Lists eight tables, "Bàn 1" to "Bàn 8", for the room in InfoScreen.roomId. "Chọn" stores the
 * selected row as InfoScreen.tableId and opens the info screen. "Đóng" resets the chosen sprite
 * sheet to -1 and returns to the room list.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The tables of room InfoScreen.roomId; choosing one shows its info screen. */
public final class TableScreen extends ListScreen
{
	private static TableScreen instance;

	public static TableScreen getInstance() {
		if (instance == null) instance = new TableScreen();
		return instance;
	}

	private TableScreen() {
		middleKey = new SoftKey("Chọn", new Action() {
			public void execute() {
				// mode is the zero-based selected row, so choosing "Bàn 3" sets tableId to 2.
				InfoScreen.tableId = mode;
				InfoScreen.getInstance().show();
			}
		});
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { SpriteSheet.currentId = -1; RoomListScreen.getInstance().show(); } });
	}

	public static void init() {
		getInstance().rows.removeAllElements();
		// The rows are cleared first, so calling init again still leaves exactly eight rows.
		for (int i = 0; i < 8; i++) instance.rows.addElement("Bàn " + (i + 1));
	}

	public void show() {
		enterFullScreen();
	}

	String title() {
		// roomId is zero-based, so room 0 is titled "Phòng 1".
		return "Phòng " + (InfoScreen.roomId + 1) + " - chọn bàn";
	}
}
