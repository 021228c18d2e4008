/*
 * Lists eight tables for the room in SpriteTable.selectedIndex. prepare() rebuilds the rows before
 * show(). The middle key passes the highlighted row index to ShopScreen.open as the table number.
 */
package bryy.fishing2;

/** Handler 10 with a room chosen: its tables; choosing one opens the table's screen. */
public final class TableScreen extends ListScreen {
  private static TableScreen instance;

  public static TableScreen getInstance() {
    if (instance == null) {
      instance = new TableScreen();
    }
    return instance;
  }

  private TableScreen() {
    this.middleSoftKey = new SoftKey("Chọn", new Action() {
      public void perform() {
        ShopScreen.getInstance().open(state);
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        // Clearing the index marks that no room is chosen before the room list comes back.
        SpriteTable.selectedIndex = -1;
        RoomListScreen.getInstance().show();
      }
    });
  }

  public static void prepare() {
    TableScreen t = getInstance();
    t.rows.removeAllElements();
    for (int i = 0; i < 8; i++) {
      t.rows.addElement("Phòng " + (SpriteTable.selectedIndex + 1) + " - Bàn " + (i + 1));
    }
  }

  public void show() {
    activate();
  }

  String title() {
    return "Chọn bàn";
  }
}
