/*
 * Ticks and draws the fishing world and builds the game menu. activate() marks the world as the
 * screen to return to and sets GameMidlet.mode to 10. refresh() advances the camera shake, every
 * player and the message timer. openMenu() rebuilds the item lists and hands four tabs to
 * GameMenu, and changeState sends menu choices back to fishing or to MenuScreen rows.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The world: map, players, fishing lines, the catch text and the game menu's pages. */
public final class WorldScreen extends GameScreen {
  private static WorldScreen instance;
  /**
   * These are FisherState entries, painted after the players so the lines show on top.
   */
  public static Vector bobbers = new Vector();
  public static Image hookImage;
  /** 1 while the world is the place to go back to, 0 for the lobby. */
  public static int screenIndex;
  public static int menuTop = 2;
  private static final String[] TABS = {"Hành trang", "Bỏ đồ", "Chỉ số", "Chức năng"};
  private String message;
  /**
   * Counts the frames left before the message clears. At about 20 frames a second, 60 keeps it for
   * roughly three seconds.
   */
  private int messageTicks;
  /**
   * Two parallel lists with one entry per held item: use opens a use confirmation, drop opens a
   * discard confirmation.
   */
  private final Vector use = new Vector(), drop = new Vector();
  /** A player's held item: frame i of SpriteSheet is product i's picture. */
  private final SpriteDef figure = new SpriteDef();

  public static WorldScreen getInstance() {
    if (instance == null) {
      instance = new WorldScreen();
    }
    return instance;
  }

  private WorldScreen() {
    hookImage = Image.createImage(57, 8);
    this.leftSoftKey = new SoftKey("Menu", new StateAction(this, 0));
    this.middleSoftKey = new SoftKey("Câu cá", new StateAction(this, 1));
    figure.frameIndices = new short[ResourceLoader.frames.length];
    for (short i = 0; i < figure.frameIndices.length; i++) {
      figure.frameIndices[i] = i;
    }
  }

  public void activate() {
    screenIndex = 1;
    GameMidlet.mode = 10;
    // Rebuilt on each activation so the leave prompt holds the current GameMidlet.player.
    this.rightSoftKey = new SoftKey("Rời game", new LeaveGameConfirm(GameMidlet.player));
    super.activate();
  }

  /** 1 comes back to the world, anything else to the lobby. */
  public static void showScreen(int index) {
    if (index == 1) {
      getInstance().activate();
    } else {
      MenuScreen.getInstance().resume();
    }
  }

  /** 4 opens the game menu, 5 starts fishing, 6 on run the lobby's rows 3 on. */
  public static void changeState(int s) {
    WorldScreen w = getInstance();
    if (s == 4) {
      w.openMenu();
      return;
    }
    GameMenu.getInstance().hide();
    if (s == 5) {
      MenuScreen.request(3);
    } else {
      // For example, s = 6 calls MenuScreen.choose(3).
      MenuScreen.choose(s - 3);
    }
  }

  private void openMenu() {
    // Rebuilds the use and drop lists so the menu opens on the player's current items.
    removeItem(GameMidlet.player, 0);
    Vector stats = new Vector();
    Vector functions = new Vector();
    stats.addElement(new StatsItem(this, "Chỉ số", new NoOpAction(this), new Stats(GameMidlet.appearance)));
    functions.addElement(new MenuItem("Câu cá", new StateAction(this, 1)));
    functions.addElement(new MenuItem("Thông tin cá", new Action() {
      public void perform() {
        ServerMessenger.send(7, GameMidlet.player.id, 4);
      }
    }));
    // Rows 0 to 2 of MenuScreen.ROWS are left out, and row i is given state i - 1.
    for (int i = 3; i < MenuScreen.ROWS.length; i++) {
      functions.addElement(new MenuItem(MenuScreen.ROWS[i], new StateAction(this, i - 1)));
    }
    functions.addElement(new MenuItem("Rời game", new LeaveGameConfirm(GameMidlet.player)));
    GameMenu.getInstance().show(TABS, new Vector[] {use, drop, stats, functions}, use);
    new LayoutAdjustAction(this).perform();
  }

  /** Rebuilds the item slots from the player's items (a dropped one already gone). */
  public void removeItem(Dialog player, int index) {
    use.removeAllElements();
    drop.removeAllElements();
    for (int i = 0; i < player.items.size(); i++) {
      ItemData d = (ItemData) player.items.elementAt(i);
      Product p = ResourceLoader.getProduct(d.id);
      use.addElement(new DurabilityItem(this, p.name, new UseItemConfirm(this, d), p, d, i));
      drop.addElement(new DurabilityItem(this, p.name, new DiscardItemConfirm(this, p, d), p, d, i));
    }
    // The fishing slot always ends the use list, even when the player holds no items.
    use.addElement(new FishingSlotItem(this, "Câu cá", new StateAction(this, 1), 0));
  }

  public void showMessage(String s) {
    this.message = s;
    this.messageTicks = 60;
  }

  public void refresh() {
    CameraShake.update();
    Vector players = PlayerRegistry.players;
    for (int i = 0; i < players.size(); i++) {
      ((Dialog) players.elementAt(i)).tick();
    }
    // The count goes down only while it is positive, and the message clears on the frame the count
    // reaches zero.
    if (this.messageTicks > 0 && --this.messageTicks == 0) {
      this.message = null;
    }
  }

  public void paint(Graphics g) {
    paintWorld(g);
    super.paint(g);
  }

  /** Sky and water, the players, the lines, then the money line and the catch text. */
  public void paintWorld(Graphics g) {
    int w = GameCanvas.width;
    int h = GameCanvas.height;
    // Undoes any translation left from earlier drawing, so the sky covers the whole screen.
    g.translate(-g.getTranslateX(), -g.getTranslateY());
    g.setClip(0, 0, w, h);
    g.setColor(0x87CEEB);
    g.fillRect(0, 0, w, h);
    // The world layer is offset by the camera shake. The water rectangle adds CameraShake.x back,
    // so its left edge stays at screen x 0.
    g.translate(-CameraShake.x, -CameraShake.y);
    g.setColor(0x2E6FA8);
    g.fillRect(CameraShake.x, h / 2, w, h);
    Vector players = PlayerRegistry.players;
    for (int i = 0; i < players.size(); i++) {
      Dialog p = (Dialog) players.elementAt(i);
      g.setColor(0x804020);
      // Each player is a brown body, 10 wide and 28 tall above p.y, with a 12-pixel head on top
      // and the name 56 pixels up.
      g.fillRect(p.x - 5, p.y - 28, 10, 28);
      g.fillArc(p.x - 6, p.y - 40, 12, 12, 0, 360);
      drawText(g, p.name, p.x - 10, p.y - 56, 0xFFFFFF);
      if (p.items.size() > 0) {
        figure.drawFrame(g, ResourceLoader.getProduct(((ItemData) p.items.elementAt(0)).id).iconIndex, p.x + 6, p.y - 30, 0);
      }
    }
    for (int i = 0; i < bobbers.size(); i++) {
      ((FisherState) bobbers.elementAt(i)).paint(g);
    }
    // Removing the shake offset keeps the money line and the message fixed on screen.
    g.translate(CameraShake.x, CameraShake.y);
    drawText(g, GameMidlet.player.name + "  " + GameMidlet.player.getMoney() + "$", 2, 2, 0xFFFFFF);
    if (this.message != null) {
      drawText(g, this.message, 2, menuTop + keyBarHeight, 0xFFFF00);
    }
  }

  public static void drawText(Graphics g, String s, int x, int y, int color) {
    g.setColor(color);
    g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
  }
}
