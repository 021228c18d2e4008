/*
 * Shows the action list for one table and keeps the room and table it belongs to in static fields.
 * open() records the table in HomeScreen and Inventory, prepares Inventory for the pending game,
 * then activates the screen. title() builds the header from those fields. The middle key runs the
 * highlighted row through MenuScreen.runRow, and the right key goes back to the table list.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

/** One table of a room: sit (action 2, handler 8), leave (3, handler 10), watch (4, handler 9), password, info. */
public final class ShopScreen extends ListScreen {
  private static ShopScreen instance;
  /**
   * Both are zero-based and title() adds one to each, so room 0, table 2 reads "Phòng 1 - Bàn 3".
   */
  public static int roomId, tableId;

  public static ShopScreen getInstance() {
    if (instance == null) {
      instance = new ShopScreen();
    }
    return instance;
  }

  private ShopScreen() {
    final PasswordPromptTask password = new PasswordPromptTask(this);
    this.rows.addElement(new MenuItem("Vào bàn", new OffsetSendTask(this, 0)));
    this.rows.addElement(new MenuItem("Vào xem", new OffsetSendTask(this, 2)));
    this.rows.addElement(new MenuItem("Rời bàn", new OffsetSendTask(this, 1)));
    this.rows.addElement(new MenuItem("Đặt mật khẩu", new Action() {
      public void perform() {
        GameCanvas.inputDialog.show("Mật khẩu bàn", password);
      }
    }));
    this.rows.addElement(new MenuItem("Thông tin", new RefreshAction(InfoScreen.getInstance())));
    this.middleSoftKey = new SoftKey("Chọn", new Action() {
      public void perform() {
        MenuScreen.runRow(rows, state);
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        TableScreen.getInstance().show();
      }
    });
  }

  /** Opens table of the chosen room, set up as the game to enter. */
  public void open(int table) {
    tableId = table;
    HomeScreen.getInstance().selectedTable = table;
    Inventory.getInstance().table = table;
    Inventory.getInstance().init(HomeScreen.pendingGame, GameMidlet.player);
    // Each opening puts the highlight back on the first row, "Vào bàn".
    this.state = 0;
    activate();
  }

  String title() {
    return "Phòng " + (roomId + 1) + " - Bàn " + (tableId + 1);
  }
}
