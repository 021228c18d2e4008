package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

import java.util.Vector;

/** Stats (-22) and chest (-47) lists, the shop (-49), parts, and the friend lists kept in step. */
public final class HomeScreen extends ListScreen {
  private static HomeScreen instance;
  /** The game picked in the lobby, -1 for none; handler 8 enters it. */
  public static int pendingGame = -1;
  public int selectedTable;
  private String title = "Nhân vật";
  private GameScreen back;

  public static HomeScreen getInstance() {
    if (instance == null) {
      instance = new HomeScreen();
    }
    return instance;
  }

  private HomeScreen() {
    this.middleSoftKey = new SoftKey("Chọn", new Action() {
      public void perform() {
        MenuScreen.runRow(rows, state);
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        back.activate();
      }
    });
  }

  /** Handler 3 and the lists below open this screen; while it is shown, lays its rows out. */
  public void refresh() {
    if (GameCanvas.currentScreen != this) {
      this.back = GameCanvas.currentScreen;
      this.state = 0;
      activate();
    }
    super.refresh();
  }

  String title() {
    return this.title;
  }

  /** -21: the friend asked for with request 14 was added. */
  public void onPlayerAdded(Dialog d) {
    d.online = true;
    d.refreshData();
    if (FriendListScreen.allFriends != null && FriendListScreen.findFriend(d.id) == null) {
      FriendListScreen.getInstance().handlePlayer(d);
    }
    GameCanvas.showMessage("Đã thêm " + d.name + " vào danh sách bạn");
  }

  /** -19: a friend went on or off line. */
  public void onPlayerUpdated(Dialog d, boolean online) {
    Dialog f = FriendListScreen.allFriends == null ? null : FriendListScreen.findFriend(d.id);
    if (f != null) {
      f.online = online;
      f.refreshData();
    }
  }

  /** -18: an own friend; the same player in the world gets the new name and items. */
  public void updatePlayer(Dialog d) {
    Dialog p = PlayerRegistry.find(d.id);
    if (p != null && p != GameMidlet.player) {
      p.setName(d.name);
      p.items = d.items;
    }
  }

  /** -22: the stats asked for with request 17. */
  public void showStatus(int id, Appearance a) {
    if (id == -1) {
      GameCanvas.showMessage("Không thể xem thông tin");
      return;
    }
    this.title = "Chỉ số";
    this.rows.removeAllElements();
    int[] v = {a.gender, a.hair, a.face, a.shirt, a.pants, a.shoes};
    for (int i = 0; i < v.length; i++) {
      this.rows.addElement(PlayerData.statLabels[i].trim() + " " + v[i]);
    }
    refresh();
  }

  /** -47: the chest; choosing a row asks to use that part (request 27). */
  public void showContainer(Vector items) {
    this.title = "Rương đồ";
    this.rows.removeAllElements();
    for (int i = 0; i < items.size(); i++) {
      final ItemData d = (ItemData) items.elementAt(i);
      this.rows.addElement(new MenuItem(d.name + " x" + d.quantity, new Action() {
        public void perform() {
          ServerMessenger.send(27, d.id, 2);
        }
      }));
    }
    refresh();
  }

  /** -49: the catalogue items of ids (null = none; all Items) as shop slots in the game menu. */
  public void openShop(byte type, String name, short[] ids) {
    Inventory inv = Inventory.getInstance();
    inv.items = new Vector();
    Vector slots = new Vector();
    for (int i = 0; ids != null && i < ids.length; i++) {
      Product p = ResourceLoader.getProduct(ids[i]);
      slots.addElement(new ItemSlot(inv, p.name, new SelectItemAction(inv, i), i));
      inv.items.addElement(new InventoryItem((Item) p));
    }
    GameMenu.getInstance().show(new String[] {name}, new Vector[] {slots}, slots);
  }

  /** -36, -48: the player wears part partId. */
  public void usePart(int playerId, int partId) {
    Dialog d = PlayerRegistry.find(playerId);
    if (d == null) {
      return;
    }
    for (int i = 0; i < d.items.size(); i++) {
      if (((ItemData) d.items.elementAt(i)).id == partId) {
        partId = -1;
      }
    }
    if (partId != -1) {
      d.addItem(new ItemData((short) partId));
    }
    if (d == GameMidlet.player) {
      GameCanvas.showMessage("Đã dùng vật phẩm.");
    }
  }
}
