/*
 * Runs the lobby list of fixed rows, whose middle key passes the selected row to choose; choose
 * sends a numbered request, sets a registry mode and opens a friend list tab, or opens the chat.
 * It also holds the row layout and painting that other list screens share. layoutList and
 * paintList use the same row height and top edge, so a tap that the scene maps to a row lands on
 * the row that was drawn. show resets the selection and scroll, then calls resume, which resets
 * the game modes and rebuilds the right key.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The lobby after login; also holds the list drawing and requests the menu screens share. */
public final class MenuScreen extends ListScreen {
  private static MenuScreen instance;
  /** Rows 3 on are also the world menu's functions. */
  static final String[] ROWS = {"Câu ở hồ", "Câu ở sông", "Câu ở biển", "Cửa hàng", "Bạn bè",
      "Cao thủ", "Người chơi", "Tin nhắn", "Nhân vật", "Rương đồ", "Tin tức", "Thông báo", "Game ID", "Nạp xu"};

  public static MenuScreen getInstance() {
    if (instance == null) {
      instance = new MenuScreen();
    }
    return instance;
  }

  private MenuScreen() {
    for (int i = 0; i < ROWS.length; i++) {
      this.rows.addElement(ROWS[i]);
    }
    this.middleSoftKey = new SoftKey("Chọn", new Action() {
      public void perform() {
        choose(state);
      }
    });
  }

  public void show() {
    this.state = 0;
    Scene.scrollOffset = 0;
    resume();
  }

  public void resume() {
    // Each return to the lobby sets the world screen index and the midlet mode to 0 and the
    // player's mode to -1.
    WorldScreen.screenIndex = GameMidlet.mode = 0;
    GameMidlet.player.mode = -1;
    // The right key is rebuilt on every resume, so it is bound to the current player.
    this.rightSoftKey = new SoftKey("Nâng rương", new LeaveGameConfirm(GameMidlet.player));
    activate();
  }

  static void choose(int row) {
    switch (row) {
      case 0: case 1: case 2:
        // the game is picked here; handler 8 enters it once a table is taken
        HomeScreen.pendingGame = row;
        // This clears the room selection that RoomListScreen sets when a room is chosen.
        SpriteTable.selectedIndex = -1;
        request(30);
        break;
      case 3: request(20); break;
      case 4: FriendListScreen.getInstance().openAllTab(); break;
      case 5: PlayerRegistry.mode = 13; FriendListScreen.getInstance().openTopTab(); break;
      case 6: PlayerRegistry.mode = 0; FriendListScreen.getInstance().openPlayerTab(); break;
      case 7: ChatScreen.getInstance().open(-1, null); break;
      case 8: ServerMessenger.send(17, GameMidlet.player.id, 4); break;
      case 9: request(26); break;
      case 10: request(36); break;
      case 11: request(37); break;
      case 12: request(39); break;
      // Row 13 and any row past the end of the table fall through to here.
      default: request(35);
    }
  }

  String title() {
    return "Sảnh chờ  " + GameMidlet.player.name + "  " + GameMidlet.player.getMoney() + "$";
  }

  static void request(int command) {
    Network.getInstance().send(new Message(command));
  }

  /** Gives the scene this list's rows, so the arrows and taps select a row through setState. */
  static void layoutList(int count) {
    // Row height is the font height plus 4, and the list starts below the key bar and a title row:
    // with a 14-pixel font and a 20-pixel bar, h is 18 and top is 42.
    int h = Fonts.main.getHeight() + 4;
    int top = keyBarHeight + h + 4;
    int w = Game.screenWidth - 16;
    Game.scene.setLayout(8, top, w, h, w, count * h, w, Game.screenHeight - top - keyBarHeight - 4, count);
  }

  static void runRow(Vector rows, int i) {
    // Only MenuItem rows run an action; plain string rows and indexes past the end do nothing.
    if (i < rows.size() && rows.elementAt(i) instanceof MenuItem) {
      ((MenuItem) rows.elementAt(i)).action.perform();
    }
  }

  static void paintList(Graphics g, String title, Vector rows, int sel) {
    drawBackdrop(g);
    int h = Fonts.main.getHeight() + 4;
    int top = keyBarHeight + h + 4;
    g.setFont(Fonts.main);
    g.setColor(0xFFFFFF);
    g.drawString(title, Game.centerX, keyBarHeight, Graphics.TOP | Graphics.HCENTER);
    g.setClip(0, top, Game.screenWidth, Game.screenHeight - top - keyBarHeight - 4);
    // Drawing starts at the first row the scroll offset reaches: offset 40 with h 18 starts at row
    // 2, drawn at y 38 and cut by the clip at top 42; rows below the view are clipped, not
    // skipped.
    for (int i = Scene.scrollOffset / h; i < rows.size(); i++) {
      int y = top + i * h - Scene.scrollOffset;
      if (i == sel) {
        g.setColor(0x2060A0);
        g.fillRect(8, y, Game.screenWidth - 16, h);
      }
      g.setColor(0xFFFFFF);
      Object r = rows.elementAt(i);
      g.drawString(r instanceof MenuItem ? ((MenuItem) r).label : (String) r, 12, y + 2, Graphics.TOP | Graphics.LEFT);
    }
  }
}
