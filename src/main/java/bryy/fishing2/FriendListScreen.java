/*
 * Shows player lists in a popup over the screen it was opened from, one tab at a time, caching
 * each fetched list so later visits to a tab skip the network. The open methods choose a tab and
 * either request data or activate on a cached Vector; showList takes a fetched list, stores it in
 * the tab's cache and in the shared friends Vector that paint, buildMenu and the scroll layout all
 * read. listMode picks page requests by pageOffsets or top-list requests by pageIndexes, and the
 * inherited state field is the selected row index.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Friend lists by tab. Tab 0 is all friends. Tabs 1 and 3 cache in cachedPlayerTabs[tab / 2],
 * giving slots 0 and 1. Tabs 2 and 4 cache in cachedTopTabs[tab / 4], also slots 0 and 1.
 */
public final class FriendListScreen extends GameScreen {
  private static FriendListScreen instance;
  /**
   * Tab from 0 to 4; it also picks the cache slot and the page counter.
   */
  public int tabIndex;
  /**
   * Indexed by tabIndex / 2; onUpdate asks for the stored offset plus one, while onPageDown and
   * openPlayerTab ask for the stored offset itself.
   */
  public int[] pageOffsets = new int[2];
  public int[] pageIndexes = new int[2];
  /**
   * 0 means player pages, any other value the top list; set by the tab openers and showList.
   */
  private int listMode = 0;
  /**
   * The list on screen; replaced whole by showList and the tab openers.
   */
  public static Vector friends = new Vector();
  static Vector[] cachedPlayerTabs = new Vector[2];
  static Vector[] cachedTopTabs = new Vector[2];
  private SoftKey updateButton;
  private SoftKey deleteButton;
  private SoftKey viewMoreButton;
  private SoftKey messageButton;
  private SoftKey selectButton;
  private SoftKey menuButton;
  private SoftKey closeButton;
  /**
   * Tab 0 list; null until first loaded, which makes openAllTab request it, and findFriend expects
   * it to be loaded.
   */
  public static Vector allFriends;
  /**
   * Set when openAllTab had to request data, so showList activates the screen instead of going
   * back to the world screen.
   */
  private boolean pendingLoad = false;
  /**
   * Horizontal offset and direction of the marquee that scrolls the selected row's text.
   */
  private int scrollOffset = 0;
  private int scrollDirection = 1;
  /**
   * height - 74 when built; used as the scroll bar start and as the text clip height.
   */
  private int listTop;
  /**
   * Painted under the popup and reactivated by reset.
   */
  public GameScreen returnScreen;

  public static FriendListScreen getInstance() {
    if (instance == null) {
      instance = new FriendListScreen();
    }
    return instance;
  }

  /**
   * Records the current screen as returnScreen before super.activate, so it is the screen
   * underneath. The middle key is Select only in registry mode 25 on tab 0.
   */
  public final void activate() {
    this.state = 0;
    this.leftSoftKey = this.menuButton;
    this.rightSoftKey = this.closeButton;
    this.returnScreen = GameCanvas.currentScreen;
    if (PlayerRegistry.mode == 25 && this.tabIndex == 0) {
      this.middleSoftKey = this.selectButton;
    } else {
      this.middleSoftKey = this.messageButton;
    }

    PopupFrame.getInstance().setup(PlayerData.tabTitles[this.tabIndex], GameCanvas.width - 40, GameCanvas.height - 40, 1);
    super.activate();
    layoutList();
  }

  /**
   * Rows are 40 pixels high, so 7 entries give a content height of 280; must run again after any
   * change to friends.
   */
  private void layoutList() {
    ScrollBar.getInstance().setRange(this.listTop, friends.size() * 40, Scene.scrollOffset);
    GameCanvas.scene.setLayout(20, GameScreen.keyBarHeight + 25, GameCanvas.width - 40, 40,
        GameCanvas.width - 40, friends.size() * 40, GameCanvas.width - 40,
        GameCanvas.height - (GameScreen.keyBarHeight * 3) - 20, friends.size());
  }

  public FriendListScreen() {
    this.menuButton = new SoftKey("Menu", new MenuAction(this));
    this.closeButton = new SoftKey("Đóng", new CloseListAction(this));
    this.updateButton = new SoftKey("Cập nhật", new UpdateAction(this));
    this.viewMoreButton = new SoftKey("Xem Thêm", new ViewMoreAction(this));
    this.deleteButton = new SoftKey("Xóa bạn", new DeleteAction(this));
    this.messageButton = new SoftKey("Nhắn tin", new MessageAction(this));
    this.selectButton = new SoftKey("Chọn", new SelectAction(this));
    this.middleSoftKey = this.messageButton;
    this.tabIndex = 0;
    this.listTop = GameCanvas.height - 74;
  }

  @Override
  protected void onUpdate() {
    GameCanvas.showLoading("Lấy danh sách..");
    if (this.listMode == 0) {
      // Tab 3 reads pageOffsets[1] + 1, tab 1 reads pageOffsets[0] + 1.
      Network.getInstance().requestPage(this.pageOffsets[this.tabIndex / 2] + 1);
    } else {
      Network.getInstance().requestTopList(this.pageIndexes[this.tabIndex / 4] + 1);
    }
  }

  @Override
  public final void setState(int state) {
    // Choosing the row that is already selected runs the middle key's action, so a second press
    // acts on it.
    if (state == this.state && this.middleSoftKey != null) {
      this.middleSoftKey.action.perform();
    }
    super.setState(state);
  }

  @Override
  protected void onPageDown() {
    GameCanvas.showLoading("Lấy danh sách..");
    if (this.listMode == 0) {
      Network.getInstance().requestPage(this.pageOffsets[this.tabIndex / 2]);
    } else {
      Network.getInstance().requestTopList(this.pageIndexes[this.tabIndex / 4]);
    }
  }

  /**
   * Uses the selection as an index into allFriends, then deletes on the server, locally and relays
   * the list.
   */
  protected final void removeFriend() {
    Dialog item = (Dialog) allFriends.elementAt(this.state);
    ServerMessenger.getInstance().deleteFriend(item.id);
    allFriends.removeElementAt(this.state);
    layoutList();
    GameCanvas.showMessage("Đã xóa " + item.name + " ra khỏi danh sách");
  }

  /**
   * Tabs other than 0 offer update and view more, plus achievements in mode 13; tab 0 offers
   * delete only for a valid selection. No menu opens while the list is empty.
   */
  protected final void buildMenu() {
    Vector options = new Vector();

    if (this.tabIndex != 0) {
      if (PlayerRegistry.mode == 13) {
        options.addElement(new SoftKey("Xem thành tích", new AchievementsAction(this)));
      }
      options.addElement(this.updateButton);
      options.addElement(this.viewMoreButton);
    }

    if (this.tabIndex == 0 && this.state >= 0 && this.state < friends.size()) {
      options.addElement(this.deleteButton);
    }

    if (friends.size() > 0) {
      GameCanvas.menu.show(options, 0);
    }
  }

  /**
   * Opens the profile of a valid selection, passing returnScreen rather than this screen.
   */
  protected final void openFriendDetail() {
    if (this.state >= 0 && this.state < friends.size()) {
      Dialog item = (Dialog) friends.elementAt(this.state);
      ProfileScreen.getInstance().show(item.id, item.name);
      ProfileScreen.getInstance().activate(this.returnScreen);
    }
  }

  @Override
  public final void paint(Graphics g) {
    int offsetY = 0;
    g.setClip(0, 0, GameCanvas.width, GameCanvas.height);
    // The previous screen and the popup frame are painted first, so the list is drawn over them.
    this.returnScreen.paint(g);
    PopupFrame.getInstance().paint(g);

    g.translate(0, GameScreen.keyBarHeight + 25);
    g.setClip(0, 0, GameCanvas.width, GameCanvas.height);
    ScrollBar.getInstance().paintScroll(g, GameCanvas.width - 30, 0);

    // visible row range of the scrolled list
    LayoutZone zone = GameCanvas.getZone(Scene.scrollOffset, 40, friends.size(), 1,
        GameCanvas.height - 40);
    offsetY += 40 * zone.x;

    for (int i = zone.x; i < zone.y; i++) {
      g.setClip(0, 0, GameCanvas.width - 20,
          GameCanvas.height - 22 - 28 - GameScreen.keyBarHeight
              + (GameCanvas.width < 150 ? 10 : 0));
      // Each row shifts up by the scroll offset and shifts back at the end of the loop, so shifts
      // never add up over rows.
      g.translate(0, -Scene.scrollOffset);

      if (i == this.state) {
        PopupFrame.drawHighlight(g, 25, offsetY + 2, GameCanvas.width - 50, 36);
      }

      Dialog item = (Dialog) friends.elementAt(i);
      if (item.portrait != null) {
        item.drawPortrait(g, 50, offsetY + 37, false);
      }

      g.setColor(PopupFrame.colors[0]);
      int availableWidth = (GameCanvas.width - 40) / 3;
      // One bar per 5 stars, so 23 stars give 4; at width 240 the pitch is (200 / 3) / 20 = 3
      // pixels with 2-pixel bars.
      for (int bar = 0; bar < item.stars / 5; bar++) {
        g.fillRect(65 + (bar * (availableWidth / 20)), offsetY + 22, (availableWidth / 20) - 1,
            10);
      }

      int textMaxWidth = GameCanvas.width - 90;
      // Tab 0 gives up 25 pixels of text room to the on/off marker.
      if (this.tabIndex == 0) {
        textMaxWidth -= 25;
        FontUtil.normal.drawText(g, item.online ? "on" : "off", GameCanvas.width - 33, offsetY + 6, 1);
      }

      g.setClip(65, Scene.scrollOffset, textMaxWidth, this.listTop + 4);
      String text = item.name + "   lv " + item.level + "+" + item.levelPercent + "%";
      int textOverflow = FontUtil.normal.measure(text) - textMaxWidth;
      // scrolls the selected row's text back and forth when it is too wide
      if (i == this.state && FontUtil.normal.measure(text) > textMaxWidth - 5) {
        if (this.scrollDirection == 1) {
          this.scrollOffset--;
          if (Math.abs(this.scrollOffset) > 5 + textOverflow) {
            this.scrollDirection = -1;
          }
        } else {
          this.scrollOffset++;
          if (this.scrollOffset > 5) {
            this.scrollDirection = 1;
          }
        }
      }

      // Only tabs other than 0 draw the scrolling line and the subtitle; tab 0 shows the name
      // alone.
      if (this.tabIndex != 0) {
        int scrolledX = 65 + (this.state == i ? this.scrollOffset : 0);
        FontUtil.normal.drawText(g, text, scrolledX, offsetY + 6, 0);
        FontUtil.small.drawText(g, item.subtitle, 65, offsetY + 22, 0);
      } else {
        FontUtil.normal.drawText(g, item.name, 65, offsetY + 6, 0);
      }

      offsetY += 40;
      g.translate(0, Scene.scrollOffset);
    }

    super.paint(g);
  }

  @Override
  public final void handleInput() {
    super.handleInput();
  }

  /**
   * Appends one entry to allFriends and relays out.
   */
  public final void handlePlayer(Dialog item) {
    allFriends.addElement(item);
    layoutList();
  }

  /**
   * Keeps the scroll bar in step with the scene's offset and limit.
   */
  public final void refresh() {
    ScrollBar.getInstance().setScroll(Scene.scrollOffset, Scene.scrollLimit);
  }

  /**
   * returnScreen changes only when this screen is not already showing, so an open list keeps its
   * background. Tab 0 fills allFriends and either activates after a pending request or goes back
   * to the world screen at its current index; then every entry's data is refreshed.
   */
  public final void showList(int mode, Vector items, GameScreen screen) {
    if (GameCanvas.currentScreen != getInstance()) {
      this.returnScreen = screen;
    }

    switch (this.tabIndex) {
      case 0:
        allFriends = items;
        if (this.pendingLoad) {
          this.pendingLoad = false;
          activate();
        } else {
          WorldScreen.getInstance();
          WorldScreen.showScreen(WorldScreen.screenIndex);
        }
        break;
      case 1:
      case 3:
        cachedPlayerTabs[this.tabIndex / 2] = items;
        break;
      case 2:
      case 4:
        cachedTopTabs[this.tabIndex / 4] = items;
    }

    friends = items;
    for (int i = 0; i < friends.size(); i++) {
      ((Dialog) friends.elementAt(i)).refreshData();
    }

    this.listMode = mode;
    updateButtons();
  }

  /**
   * The menu key is set only in mode 10; relayout uses whatever friends now holds.
   */
  private void updateButtons() {
    if (PlayerRegistry.mode == 10) {
      this.leftSoftKey = this.menuButton;
    }
    this.rightSoftKey = this.closeButton;
    layoutList();
  }

  /**
   * Mode 10 uses tab 4, others tab 2, giving cache slots 1 and 0. On a cache hit activate lays out
   * before friends is swapped, and updateButtons lays out again with the cached list.
   */
  public final void openTopTab() {
    if (GameMidlet.mode == 10) {
      this.tabIndex = 4;
    } else {
      this.tabIndex = 2;
    }
    this.listMode = 1;

    if (cachedTopTabs[this.tabIndex / 4] == null) {
      GameCanvas.hideMenu();
      Network.getInstance().requestTopList(this.pageIndexes[this.tabIndex / 4]);
    } else {
      activate();
      friends = cachedTopTabs[this.tabIndex / 4];
    }

    updateButtons();
  }

  /**
   * Mode 10 uses tab 3, others tab 1, giving cache slots 1 and 0, with the same relayout order as
   * openTopTab.
   */
  public final void openPlayerTab() {
    if (GameMidlet.mode == 10) {
      this.tabIndex = 3;
    } else {
      this.tabIndex = 1;
    }
    this.listMode = 0;

    if (cachedPlayerTabs[this.tabIndex / 2] == null) {
      GameCanvas.hideMenu();
      Network.getInstance().requestPage(this.pageOffsets[this.tabIndex / 2]);
    } else {
      activate();
      friends = cachedPlayerTabs[this.tabIndex / 2];
    }

    updateButtons();
  }

  /**
   * Without a loaded list it requests everything and marks pendingLoad; otherwise it shows
   * allFriends at once over the current screen.
   */
  public final void openAllTab() {
    this.tabIndex = 0;
    if (allFriends == null) {
      GameCanvas.hideMenu();
      Network.getInstance().requestAll();
      this.pendingLoad = true;
    } else {
      this.returnScreen = GameCanvas.currentScreen;
      friends = allFriends;
      activate();
    }

    updateButtons();
  }

  /**
   * Linear search of allFriends by id; null when absent.
   */
  public static Dialog findFriend(int playerId) {
    int size = allFriends.size();
    for (int i = 0; i < size; i++) {
      Dialog friend = (Dialog) allFriends.elementAt(i);
      if (friend.id == playerId) {
        return friend;
      }
    }
    return null;
  }

  /**
   * Clears all three keys and stops scene scrolling before leaving: to the playlist in registry
   * mode 25, otherwise to returnScreen.
   */
  static void reset(FriendListScreen instance) {
    instance.middleSoftKey = null;
    instance.rightSoftKey = null;
    instance.leftSoftKey = null;
    GameCanvas.scene.scrolling = false;

    if (PlayerRegistry.mode == 25) {
      PlaylistScreen.getInstance().activate();
    } else {
      instance.returnScreen.activate();
    }
  }
}
