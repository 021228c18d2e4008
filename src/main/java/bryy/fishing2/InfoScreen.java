/*
 * A singleton list screen showing the chosen table's details. update rebuilds the rows from
 * ShopScreen's room and table, the Inventory game type and the player's data, then activates the
 * screen if it is not already current.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

/** The chosen table and the player who would sit there; "Cập nhật" reads them again. */
public final class InfoScreen extends ListScreen {
  private static InfoScreen instance;

  public static InfoScreen getInstance() {
    if (instance == null) {
      instance = new InfoScreen();
    }
    return instance;
  }

  private InfoScreen() {
    this.leftSoftKey = new SoftKey("Cập nhật", new RefreshAction(this));
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        ShopScreen.getInstance().activate();
      }
    });
  }

  public void update() {
    Dialog p = GameMidlet.player;
    this.rows.removeAllElements();
    // Room and table ids are zero-based, so room 0, table 2 shows as "Phòng 1, bàn 3".
    this.rows.addElement("Phòng " + (ShopScreen.roomId + 1) + ", bàn " + (ShopScreen.tableId + 1));
    this.rows.addElement("Khu câu: " + MenuScreen.ROWS[Inventory.getInstance().gameType]);
    this.rows.addElement("Người chơi: " + p.name);
    this.rows.addElement("Tiền: " + p.getMoney() + "$");
    // Level and percent come from Dialog.setExperience; for example, 250 exp shows "2+50%".
    this.rows.addElement("Cấp: " + p.level + "+" + p.levelPercent + "%");
    if (GameCanvas.currentScreen != this) {
      activate();
    }
  }

  String title() {
    return "Thông tin bàn";
  }
}
