/*
 * Lists six numbered rooms. Choosing one stores the selected row, counted from 0, as both the
 * shop's room id and the sprite table's selection, then sends request 30. Back resumes the lobby
 * with its selection kept.
 */
package bryy.fishing2;

/** Handler 10 with no room chosen: the rooms; choosing one asks again (request 30) for its tables. */
public final class RoomListScreen extends ListScreen {
  private static RoomListScreen instance;

  public static RoomListScreen getInstance() {
    if (instance == null) {
      instance = new RoomListScreen();
    }
    return instance;
  }

  private RoomListScreen() {
    for (int i = 0; i < 6; i++) {
      this.rows.addElement("Phòng " + (i + 1));
    }
    this.middleSoftKey = new SoftKey("Chọn", new Action() {
      public void perform() {
        ShopScreen.roomId = state;
        SpriteTable.selectedIndex = state;
        MenuScreen.request(30);
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        MenuScreen.getInstance().resume();
      }
    });
  }

  public void show() {
    // The selection is not reset, so the last room chosen stays lit.
    activate();
  }

  String title() {
    return "Chọn phòng";
  }
}
