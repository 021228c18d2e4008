package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** Handler 10 with no room chosen: the rooms (maps); choosing one asks again (30), and handler 10 then lists its tables. */
public final class RoomListScreen extends ListScreen
{
	private static RoomListScreen instance;

	public static RoomListScreen getInstance() {
		if (instance == null) instance = new RoomListScreen();
		return instance;
	}

	private RoomListScreen() {
		for (int i = 0; i < 6; i++) rows.addElement("Phòng " + (i + 1));
		middleKey = new SoftKey("Chọn", new Action() {
			public void execute() {
				InfoScreen.roomId = SpriteSheet.currentId = mode;
				GameService.getInstance().send(30);
			}
		});
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { LobbyScreen.getInstance().reopen(); } });
	}

	public void show() {
		MainCanvas.hideLoading();
		enterFullScreen();
	}

	String title() {
		return "Chọn phòng";
	}
}
