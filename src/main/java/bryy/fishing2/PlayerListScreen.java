/*
 * Lists entries one text line each and returns to the screen it was opened from. setEntries
 * replaces earlier rows, flattening each PlayerInfo to "name - status - location". open records
 * the back screen and selects the first row.
 */
package bryy.fishing2;

import java.util.Vector;

/** The -23 list (the news, reached with request 36): name, status and place of each entry. */
public final class PlayerListScreen extends ListScreen {
  private static PlayerListScreen instance;
  private GameScreen back;

  public static PlayerListScreen getInstance() {
    if (instance == null) {
      instance = new PlayerListScreen();
    }
    return instance;
  }

  private PlayerListScreen() {
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        back.activate();
      }
    });
  }

  public void setEntries(Vector entries) {
    this.rows.removeAllElements();
    for (int i = 0; i < entries.size(); i++) {
      PlayerInfo p = (PlayerInfo) entries.elementAt(i);
      this.rows.addElement(p.name + " - " + p.status + " - " + p.location);
    }
  }

  public void open(GameScreen back) {
    // Reopening it from itself keeps the earlier back screen, so Back cannot loop to this list.
    if (back != this) {
      this.back = back;
    }
    this.state = 0;
    activate();
  }

  String title() {
    return "Tin tức";
  }
}
