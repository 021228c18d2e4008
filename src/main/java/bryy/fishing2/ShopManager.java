package bryy.fishing2;

import bryy.fishing2.main.Game;
import java.util.Vector;

/** Character creation after the first login, and buying from the shop. */
public final class ShopManager {
  private static ShopManager instance = new ShopManager();

  public static ShopManager getInstance() {
    return instance;
  }

  /** Lists the character templates; choosing one sends request 2 with its index. */
  public void show() {
    Vector items = new Vector();
    for (int i = 0; i < ResourceLoader.entries.size(); i++) {
      final int index = i;
      items.addElement(new MenuItem(((RoomInfo) ResourceLoader.entries.elementAt(i)).title, new Action() {
        public void perform() {
          ServerMessenger.send(2, index, 1);
          Loading.show();
        }
      }));
    }
    Game.commandBar.visible = false;
    Game.showMenu("Tạo nhân vật", items);
  }

  /** 21 carries a short id and a byte currency. */
  public void buy(int id, int currency) {
    ServerMessenger.send(21, id << 8 | currency, 3);
  }
}
