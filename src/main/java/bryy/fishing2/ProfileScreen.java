/*
 * Holds one player's page. show stores the id and name and sends request 16, and activate(back)
 * puts the four action rows on screen with the first one selected. The middle key opens the chat
 * on row 0 and otherwise sends a request carrying the id in four bytes. Back returns to the screen
 * given to activate.
 */
package bryy.fishing2;

/** A player's page: details (request 16, shown by the 34 reply), chat, stats (17), add friend (14). */
public final class ProfileScreen extends ListScreen {
  private static ProfileScreen instance;
  private static final String[] ROWS = {"Nhắn tin", "Xem chỉ số", "Kết bạn", "Thông tin"};
  private int id;
  private String name;
  private GameScreen back;

  public static ProfileScreen getInstance() {
    if (instance == null) {
      instance = new ProfileScreen();
    }
    return instance;
  }

  private ProfileScreen() {
    for (int i = 0; i < ROWS.length; i++) {
      this.rows.addElement(ROWS[i]);
    }
    this.middleSoftKey = new SoftKey("Chọn", new Action() {
      public void perform() {
        if (state == 0) {
          ChatScreen.getInstance().open(id, name);
        } else {
          // Rows 1, 2 and 3 send 17, 14 and 16.
          ServerMessenger.send(state == 1 ? 17 : state == 2 ? 14 : 16, id, 4);
        }
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        back.activate();
      }
    });
  }

  public void show(int id, String name) {
    this.id = id;
    this.name = name;
    // show only sends the request; the screen appears when activate is called.
    ServerMessenger.send(16, id, 4);
  }

  public void activate(GameScreen back) {
    this.back = back;
    this.state = 0;
    activate();
  }

  String title() {
    return this.name;
  }
}
