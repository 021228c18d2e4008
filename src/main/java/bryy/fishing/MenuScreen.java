/*
 * Built once, reading the stored support number or using an empty one; typed keys edit the name
 * field. The left key shows a loading message and logs in through Network with the trimmed name,
 * and finishLogin installs a GameListener on the dispatcher and hides the loading. setExpanded
 * flips the right key between "Hỗ trợ" and "Đóng", and paint draws the support panel or a short
 * hint to match.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;
import bryy.fishing.main.TextField;

import javax.microedition.lcdui.Graphics;

/** The login screen: a name field, "Đăng nhập", and a support panel that "Hỗ trợ" opens and "Đóng" closes. */
public class MenuScreen extends ScreenBase implements Action {
	public static MenuScreen instance;
	public final TextField userField = new TextField();
	public String supportNumber, smsCode = "";
	private boolean expanded;
	private final SoftKey supportKey, closeKey;
	private final UiOverlay panel = new UiOverlay();

	public static MenuScreen getInstance() {
		if (instance == null) instance = new MenuScreen();
		return instance;
	}

	private MenuScreen() {
		supportNumber = Settings.load("numSupport");
		if (supportNumber == null) supportNumber = "";
		leftKey = new SoftKey("Đăng nhập", this);
		rightKey = supportKey = new SoftKey("Hỗ trợ", new Action() {
			public void execute() {
				setExpanded(MenuScreen.this, true);
			}
		});
		closeKey = new SoftKey("Đóng", new CloseMenuCommand(this));
	}

	public static void setExpanded(MenuScreen screen, boolean expanded) {
		screen.expanded = expanded;
		// Swapping the right key with the flag keeps the visible soft key in step with the panel,
		// so one key opens it and the other closes it.
		screen.rightKey = expanded ? screen.closeKey : screen.supportKey;
	}

	public void execute() {
		MainCanvas.showLoading("Đang kết nối..");
		Network.getInstance().login(userField.getText().trim());
	}

	public void finishLogin() {
		MessageDispatcher.getInstance().listener = new GameListener();
		MainCanvas.hideLoading();
	}

	public void onKeyEvent(int k) {
		userField.key(k);
	}

	public void layout() {
	}

	public void paint(Graphics g) {
		drawBackground(g);
		int y = MainCanvas.height / 4;
		Fonts.text.draw(g, "Tên đăng nhập:", 20, y, 0);
		userField.paint(g, 20, y + Fonts.base.getHeight() + 4, MainCanvas.width - 40);
		if (expanded) {
			panel.show("Hỗ trợ", MainCanvas.width - 40, 3 * Fonts.base.getHeight() + 12, 2);
			panel.paint(g);
			Fonts.normal.draw(g, "Điện thoại: " + supportNumber, MainCanvas.centerX, MainCanvas.centerY, 2);
		} else if (supportNumber.length() > 0) {
			Fonts.label.draw(g, "Hỗ trợ: " + supportNumber, MainCanvas.centerX, MainCanvas.height - 3 * keyBarHeight, 2);
		}
		super.paint(g);
	}
}
