/*
 * Singleton screen that lists players over a screen stored in returnScreen. Tab 0 shows the own
 * friend list. Tabs 1 and 3 are fetched with requestList and cached in cacheA. Tabs 2 and 4 are
 * fetched with requestPage and cached in cacheB. The static friends Vector always refers to the
 * list being drawn, and the inherited mode field is the selected row. open methods show a cached
 * list at once or send a request, and onListLoaded later stores the answer by tab. Each row is 40
 * pixels high, and refreshList sizes the scroll bar and scene from friends.size().
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class FriendListScreen extends ScreenBase
{
	private static FriendListScreen instance;
	public int tab;
	/**
	 * Page number per requestList tab, indexed tab/2: tab 1 uses 0, tab 3 uses 1.
	 */
	public int[] listPages;
	/**
	 * Offset per requestPage tab, indexed tab/4: tab 2 uses 0, tab 4 uses 1.
	 */
	public int[] listOffsets;
	/**
	 * 0 when the active tab pages with requestList, 1 with requestPage.
	 */
	private int listType;
	/**
	 * Starts empty and later refers to myFriends or a cache entry, so removing from one of those
	 * changes this list too.
	 */
	public static Vector friends;
	/**
	 * Lists for tabs 1 and 3; a null slot means not yet loaded.
	 */
	static Vector[] cacheA;
	/**
	 * Lists for tabs 2 and 4; a null slot means not yet loaded.
	 */
	static Vector[] cacheB;
	private SoftKey deleteKey;
	private SoftKey updateKey;
	private SoftKey moreKey;
	private SoftKey messageKey;
	private SoftKey selectKey;
	private SoftKey menuKey;
	private SoftKey closeKey;
	/**
	 * Null until the own list first arrives; findFriend and addFriend need it loaded.
	 */
	public static Vector myFriends;
	/**
	 * Set when openOwn had to request the list, so onListLoaded enters full screen once it
	 * arrives.
	 */
	private boolean pendingLoad;
	/**
	 * Horizontal pixel shift of the selected row's text, changed by one on each paint.
	 */
	private int nameScroll;
	private int scrollDir;
	private int listY;
	/**
	 * Painted beneath this screen and re-entered by closeScreen.
	 */
	public ScreenBase returnScreen;

	public static FriendListScreen getInstance() {
		if (FriendListScreen.instance == null) {
			FriendListScreen.instance = new FriendListScreen();
		}
		return FriendListScreen.instance;
	}

	/**
	 * Selects row 0 and records the current screen as the return target. The middle key is Chọn
	 * only on tab 0 in DialogRegistry mode 25, and Nhắn tin otherwise.
	 */
	public final void enterFullScreen() {
		this.mode = 0;
		this.leftKey = this.menuKey;
		this.rightKey = this.closeKey;
		this.returnScreen = MainCanvas.currentScreen;
		if (DialogRegistry.mode == 25 && this.tab == 0) {
			this.middleKey = this.selectKey;
		}
		else {
			this.middleKey = this.messageKey;
		}
		UiOverlay.getInstance().show(PlayerData.portraits[this.tab], MainCanvas.width - 40, MainCanvas.height - 40, 1);
		super.enterFullScreen();
		this.refreshList();
	}

	/**
	 * With 12 entries the content is 12 * 40 = 480 pixels tall.
	 */
	private void refreshList() {
		ScrollBar.getInstance().setRange(this.listY, FriendListScreen.friends.size() * 40, Scene.scrollY);
		MainCanvas.scene.setup(20, ScreenBase.keyBarHeight + 25, MainCanvas.width - 40, 40, MainCanvas.width - 40, FriendListScreen.friends.size() * 40, MainCanvas.width - 40, MainCanvas.height - ScreenBase.keyBarHeight * 3 - 20, FriendListScreen.friends.size());
	}

	public FriendListScreen() {
		this.listPages = new int[2];
		this.listOffsets = new int[2];
		this.listType = 0;
		this.pendingLoad = false;
		this.nameScroll = 0;
		this.scrollDir = 1;
		this.menuKey = new SoftKey("Menu", new OpenMenuAction(this));
		this.closeKey = new SoftKey("Đóng", new CloseFriendAction(this));
		this.updateKey = new SoftKey("Cập nhật", new UpdateAction(this));
		this.moreKey = new SoftKey("Xem Thêm", new MoreAction(this));
		this.deleteKey = new SoftKey("Xóa bạn", new DeleteAction(this));
		this.messageKey = new SoftKey("Nhắn tin", new MessageAction(this));
		this.selectKey = new SoftKey("Chọn", new SelectAction(this));
		this.middleKey = this.messageKey;
		this.tab = 0;
		this.listY = MainCanvas.height - 74;
	}

	/**
	 * Requests the page after the current one for the active tab. For example, tab 3 with listType
	 * 0 asks for listPages[1] + 1.
	 */
	protected final void loadNextPage() {
		MainCanvas.showLoading("Lấy danh sách..");
		if (this.listType == 0) {
			Network.getInstance().requestList(this.listPages[this.tab / 2] + 1);
			return;
		}
		Network.getInstance().requestPage(this.listOffsets[this.tab / 4] + 1);
	}

	/**
	 * Choosing the row that is already selected runs the middle key's action, so a second press
	 * acts as a confirm.
	 */
	public final void setMode(final int mode) {
		if (mode == this.mode && this.middleKey != null) {
			this.middleKey.action.execute();
		}
		super.setMode(mode);
	}

	protected final void reloadPage() {
		MainCanvas.showLoading("Lấy danh sách..");
		if (this.listType == 0) {
			Network.getInstance().requestList(this.listPages[this.tab / 2]);
			return;
		}
		Network.getInstance().requestPage(this.listOffsets[this.tab / 4]);
	}

	/**
	 * Indexes myFriends by the selected row. On tab 0, friends is the same Vector, so the removal
	 * also shrinks the drawn list before refreshList reads its size.
	 */
	protected final void deleteSelected() {
		final Dialog dialog = (Dialog)FriendListScreen.myFriends.elementAt(this.mode);
		GameService.getInstance().removeFriend(dialog.id);
		FriendListScreen.myFriends.removeElementAt(this.mode);
		this.refreshList();
		MainCanvas.showToast(new StringBuffer("Đã xóa ").append(dialog.name).append(" ra khỏi danh sách").toString());
	}

	/**
	 * Other tabs get update and more, plus achievements in DialogRegistry mode 13. Tab 0 gets
	 * delete when a valid row is selected. An empty list shows no menu.
	 */
	protected final void openMenu() {
		final Vector vector = new Vector();
		if (this.tab != 0) {
			if (DialogRegistry.mode == 13) {
				vector.addElement(new SoftKey("Xem thành tích", new ViewAchievementAction(this)));
			}
			vector.addElement(this.updateKey);
			vector.addElement(this.moreKey);
		}
		if (this.tab == 0 && this.mode >= 0 && this.mode < FriendListScreen.friends.size()) {
			vector.addElement(this.deleteKey);
		}
		if (FriendListScreen.friends.size() > 0) {
			MainCanvas.menu.setItems(vector, 0);
		}
	}

	protected final void openProfile() {
		if (this.mode >= 0 && this.mode < FriendListScreen.friends.size()) {
			final Dialog dialog = (Dialog)FriendListScreen.friends.elementAt(this.mode);
			ProfileScreen.getInstance().open(dialog.id, dialog.name);
			ProfileScreen.getInstance().open(this.returnScreen);
			return;
		}
	}

	/**
	 * Draws returnScreen and the overlay, then only the rows in visibleRange below the key bar.
	 * Each row is moved up by scrollY, and the loop step moves it back.
	 */
	public final void paint(final Graphics graphics) {
		graphics.setClip(0, 0, MainCanvas.width, MainCanvas.height);
		this.returnScreen.paint(graphics);
		UiOverlay.getInstance().paint(graphics);
		graphics.translate(0, ScreenBase.keyBarHeight + 25);
		graphics.setClip(0, 0, MainCanvas.width, MainCanvas.height);
		ScrollBar.getInstance().paint(graphics, MainCanvas.width - 30, 0);
		final TouchZone visibleRange = MainCanvas.visibleRange(Scene.scrollY, 40, FriendListScreen.friends.size(), 1, MainCanvas.height - 40);
		int rowY = 40 * visibleRange.x;
		for (int i = visibleRange.x; i < visibleRange.y; ++i, rowY += 40, graphics.translate(0, Scene.scrollY)) {
			graphics.setClip(0, 0, MainCanvas.width - 20, MainCanvas.height - 22 - 28 - ScreenBase.keyBarHeight + ((MainCanvas.width < 150) ? 10 : 0));
			graphics.translate(0, -Scene.scrollY);
			if (i == this.mode) {
				UiOverlay.drawSelection(graphics, 25, rowY + 2, MainCanvas.width - 50, 36);
			}
			final Dialog dialog;
			if ((dialog = (Dialog)FriendListScreen.friends.elementAt(i)).icon != null) {
				dialog.paint(graphics, 50, rowY + 37, false);
			}
			graphics.setColor(UiOverlay.colors[0]);
			// One bar per 5 stars, so 23 stars draw 4. At width 240 each bar step is (200/3)/20 =
			// 3 pixels.
			for (int barWidth = (MainCanvas.width - 40) / 3, j = 0; j < dialog.stars / 5; ++j) {
				graphics.fillRect(65 + j * (barWidth / 20), rowY + 22, barWidth / 20 - 1, 10);
			}
			// The text box is 25 pixels narrower on tab 0 to leave room for the on/off label.
			int textWidth = MainCanvas.width - 90;
			if (this.tab == 0) {
				textWidth -= 25;
				Fonts.normal.drawString(graphics, dialog.available ? "on" : "off", MainCanvas.width - 33, rowY + 6, 1);
			}
			graphics.setClip(65, Scene.scrollY, textWidth, this.listY + 4);
			final String text = new StringBuffer(String.valueOf(dialog.name)).append("   lv ").append(dialog.level).append("+").append(dialog.levelPercent).append("%").toString();
			final int overflow = Fonts.normal.stringWidth(text) - textWidth;
			// the selected row's text scrolls back and forth when it is too wide
			if (i == this.mode && Fonts.normal.stringWidth(text) > textWidth - 5) {
				if (this.scrollDir == 1) {
					--this.nameScroll;
					// Moves left until past overflow + 5, then right until 5 past the start. Text
					// 30 pixels too wide runs from 0 to -36, then back to 6.
					if (Math.abs(this.nameScroll) > overflow + 5) {
						this.scrollDir = -1;
					}
				}
				else {
					++this.nameScroll;
					if (this.nameScroll > 5) {
						this.scrollDir = 1;
					}
				}
			}
			// Tab 0 draws the bare name; other tabs add level, percent and the portrait text.
			if (this.tab != 0) {
				Fonts.normal.drawString(graphics, text, 65 + ((this.mode == i) ? this.nameScroll : 0), rowY + 6, 0);
				Fonts.small.drawString(graphics, dialog.portrait, 65, rowY + 22, 0);
			}
			else {
				Fonts.normal.drawString(graphics, dialog.name, 65, rowY + 6, 0);
			}
		}
		super.paint(graphics);
	}

	public final void update() {
		super.update();
	}

	public final void addFriend(final Dialog dialog) {
		FriendListScreen.myFriends.addElement(dialog);
		this.refreshList();
	}

	public final void layout() {
		ScrollBar.getInstance().setViewport(Scene.scrollY, Scene.viewHeight);
	}

	/**
	 * returnScreen is kept when this screen was already the current one, so closing cannot return
	 * to itself.
	 */
	public final void onListLoaded(final int listType, final Vector list, final ScreenBase previous) {
		if (MainCanvas.currentScreen != getInstance()) {
			this.returnScreen = previous;
		}
		// Tab 0 stores the list in myFriends, then either enters full screen if openOwn was
		// waiting or switches the HUD to its home page. Tabs 1 and 3 store it in cacheA[tab/2],
		// and tabs 2 and 4 in cacheB[tab/4].
		switch (this.tab) {
			case 0: {
				FriendListScreen.myFriends = list;
				if (this.pendingLoad) {
					this.pendingLoad = false;
					this.enterFullScreen();
					break;
				}
				GameHud.getInstance();
				GameHud.switchPage(GameHud.homePage);
				break;
			}
			case 1:
			case 3: {
				FriendListScreen.cacheA[this.tab / 2] = list;
				break;
			}
			case 2:
			case 4: {
				FriendListScreen.cacheB[this.tab / 4] = list;
				break;
			}
		}
		// Whatever the tab, the new list becomes the drawn one and each entry is refreshed.
		FriendListScreen.friends = list;
		for (int i = 0; i < FriendListScreen.friends.size(); ++i) {
			((Dialog)FriendListScreen.friends.elementAt(i)).refresh();
		}
		this.listType = listType;
		this.updateMenus();
	}

	/**
	 * The menu key is set only in DialogRegistry mode 10, the close key always.
	 */
	private void updateMenus() {
		if (DialogRegistry.mode == 10) {
			this.leftKey = this.menuKey;
		}
		this.rightKey = this.closeKey;
		this.refreshList();
	}

	/**
	 * Scene 10 uses tab 4, otherwise tab 2. enterFullScreen sizes the list from the previous
	 * friends, so updateMenus runs refreshList again after the switch.
	 */
	public final void openTopPlayers() {
		if (GameMidlet.sceneId == 10) {
			this.tab = 4;
		}
		else {
			this.tab = 2;
		}
		this.listType = 1;
		if (FriendListScreen.cacheB[this.tab / 4] == null) {
			MainCanvas.hideMenus();
			Network.getInstance().requestPage(this.listOffsets[this.tab / 4]);
		}
		else {
			this.enterFullScreen();
			FriendListScreen.friends = FriendListScreen.cacheB[this.tab / 4];
		}
		this.updateMenus();
	}

	/**
	 * Same as openTopPlayers for tabs 1 and 3, using cacheA and listPages.
	 */
	public final void openPlayers() {
		if (GameMidlet.sceneId == 10) {
			this.tab = 3;
		}
		else {
			this.tab = 1;
		}
		this.listType = 0;
		if (FriendListScreen.cacheA[this.tab / 2] == null) {
			MainCanvas.hideMenus();
			Network.getInstance().requestList(this.listPages[this.tab / 2]);
		}
		else {
			this.enterFullScreen();
			FriendListScreen.friends = FriendListScreen.cacheA[this.tab / 2];
		}
		this.updateMenus();
	}

	/**
	 * The first call requests the own list and waits through pendingLoad; later calls reuse
	 * myFriends.
	 */
	public final void openOwn() {
		this.tab = 0;
		if (FriendListScreen.myFriends == null) {
			MainCanvas.hideMenus();
			Network.getInstance().requestOwnList();
			this.pendingLoad = true;
		}
		else {
			this.returnScreen = MainCanvas.currentScreen;
			FriendListScreen.friends = FriendListScreen.myFriends;
			this.enterFullScreen();
		}
		this.updateMenus();
	}

	/**
	 * Searches only myFriends, not the drawn list, and returns the first match or null.
	 */
	public static Dialog findFriend(final int id) {
		for (int size = FriendListScreen.myFriends.size(), i = 0; i < size; ++i) {
			Dialog dialog;
			if ((dialog = (Dialog)FriendListScreen.myFriends.elementAt(i)).id == id) {
				return dialog;
			}
		}
		return null;
	}

	/**
	 * Clears all keys and the scene's dirty flag. In DialogRegistry mode 25 it closes the
	 * SceneController; otherwise it re-enters returnScreen.
	 */
	static void closeScreen(final FriendListScreen screen) {
		screen.middleKey = null;
		screen.rightKey = null;
		screen.leftKey = null;
		MainCanvas.scene.dirty = false;
		if (DialogRegistry.mode == 25) {
			SceneController.getInstance().close();
			return;
		}
		screen.returnScreen.enterFullScreen();
	}

	static {
		// friends starts empty so size() works before any load, and each cache has one slot per
		// tab pair.
		FriendListScreen.friends = new Vector();
		FriendListScreen.cacheA = new Vector[2];
		FriendListScreen.cacheB = new Vector[2];
	}
}
