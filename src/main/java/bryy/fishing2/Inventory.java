package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import java.util.Vector;

/** The shop's rows (ItemSlot) and the game table about to be entered (handlers 8 and 9). */
public final class Inventory {
  private static Inventory instance;
  public Vector items;
  public String description = "";
  public int gameType;
  public int table;
  private Dialog player;

  public static Inventory getInstance() {
    if (instance == null) {
      instance = new Inventory();
    }
    return instance;
  }

  public void init(int game, Dialog player) {
    this.gameType = game;
    this.player = player;
  }

  /** Puts the player at the table's place on the map, registered for the world, and opens it. */
  public void show() {
    HomeScreen.pendingGame = -1;
    this.player.mode = ShopScreen.roomId;
    this.player.x = 30 + this.table % 4 * 10;
    this.player.y = GameCanvas.height / 2;
    PlayerRegistry.players.addElement(this.player);
    WorldScreen.getInstance().activate();
  }

  /** Offers the shop row for either currency. */
  public void select(int index) {
    InventoryItem it = (InventoryItem) this.items.elementAt(index);
    Vector v = new Vector();
    v.addElement(new MenuItem("Mua " + it.stats[0] + "$", new BuyFirstUnitAction(it.item)));
    v.addElement(new MenuItem("Mua " + it.stats[1] + " xu", new BuySecondUnitAction(it.item)));
    GameCanvas.showMenu(this.description, v);
  }
}
