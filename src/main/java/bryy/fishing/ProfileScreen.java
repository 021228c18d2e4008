/*
 * open(id, name) stores the player and requests the profile (16); open(back) then shows the page
 * from its first row and records where close returns. Three rows send their command with the
 * stored id as four bytes; the fourth opens a chat with that id and name.
 */
package bryy.fishing;

/** A player's page: the profile (request 16, shown from reply 34), stats (17), add friend (14), chat. */
public final class ProfileScreen extends ListScreen
{
	private static ProfileScreen instance;
	private int id;
	private String name = "";
	private ScreenBase back;

	public static ProfileScreen getInstance() {
		if (instance == null) instance = new ProfileScreen();
		return instance;
	}

	private ProfileScreen() {
		rows.addElement(new SoftKey("Thông tin", new Action() { public void execute() { request(16); } }));
		rows.addElement(new SoftKey("Chỉ số", new Action() { public void execute() { request(17); } }));
		rows.addElement(new SoftKey("Kết bạn", new Action() { public void execute() { request(14); } }));
		rows.addElement(new SoftKey("Nhắn tin", new Action() {
			public void execute() { ChatScreen.getInstance().open(id, name); }
		}));
		middleKey = new SoftKey("Chọn", this);
		rightKey = new SoftKey("Đóng", new Action() { public void execute() { back.enterFullScreen(); } });
	}

	private void request(int command) {
		Network.getInstance().send(command, id, 4);
	}

	public void open(int id, String name) {
		this.id = id;
		this.name = name;
		request(16);
	}

	public void open(ScreenBase back) {
		// Reopening while already shown keeps the earlier back screen, so close never loops to
		// this page.
		if (back != this) this.back = GameHud.under(back);
		mode = 0;
		enterFullScreen();
	}

	String title() {
		return name;
	}
}
