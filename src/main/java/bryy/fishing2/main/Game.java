/*
 * Holds the static state that the canvas and the screens share: screen size, current screen, key
 * and pointer input, the popup menu, and at most one overlay box. Boxes open with up to three
 * soft-key items wrapped in Key, which closes the box before acting. Each frame, update() lets an
 * open box take the arrow keys before the screen reads input. paintOverlays() then draws the
 * floating texts, the popup and the box over the screen.
 */
package bryy.fishing2.main;

import bryy.fishing2.*;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The canvas' static state and its boxes, found under both names since GameCanvas extends Game. */
public abstract class Game {
  public static int screenWidth, screenHeight, centerX, centerY, width, height;
  public static GameScreen currentScreen;
  public static Object canvas;
  /** 2 up, 4 left, 6 right, 8 down, 5 fire, 12 left soft, 13 right soft; the reader clears them. */
  public static boolean[] keys = new boolean[16];
  public static boolean pointerPressed;
  public static int pointerX, pointerY;
  public static GameMenu popup;
  /**
   * The one open Box, or null. Opening another box replaces it.
   */
  public static Object overlay;
  public static Scene scene = new Scene();
  public static Object carried;
  public static int loginCount;
  public static Vector messageQueue = new Vector();
  public static Box menu = new Box(), inputDialog = new Box(), commandBar = new Box();
  public static Network connection;
  public static Loader loader = new Loader();
  /**
   * Floating texts and images; each one lives for 31 calls of paintOverlays.
   */
  static Vector floaters = new Vector();

  static void setSize(int w, int h) {
    screenWidth = width = w;
    screenHeight = height = h;
    centerX = w / 2;
    centerY = h / 2;
  }

  public static void resetKeys() {
    for (int i = 0; i < keys.length; i++) keys[i] = false;
    pointerPressed = false;
  }

  public static boolean isPointerIn(int x, int y, int w, int h) {
    // Right and bottom edges are excluded: with x 10 and w 20, pointer x 29 is inside and 30 is
    // not. The result is false whenever no press is pending.
    return pointerPressed && pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
  }

  public static void repaint() {
    ((Canvas) canvas).repaint();
  }

  public static void hideMenu() {
    // A box open over the popup is closed before the popup itself hides.
    if (overlay != null) closeBox();
    popup.hide();
  }

  public static void closeMenu() {
    hideMenu();
  }

  public static void showMessage(String text) {
    showAlert(text, null);
  }

  public static void showAlert(String text, Action then) {
    Box b = new Box();
    b.text = text;
    // Both the unlabeled middle key and OK close the box and then run then, if it is not null.
    open(b, null, new MenuItem("", new Key(then, false)), new MenuItem("OK", new Key(then, false)));
  }

  public static void confirmAction(String text, Action then) {
    showAlert(text, then);
  }

  public static void showConfirm(String text, Action yes) {
    Box b = new Box();
    b.text = text;
    // Có and the unlabeled middle key run yes; Không only closes the box.
    open(b, new MenuItem("Có", new Key(yes, false)), new MenuItem("", new Key(yes, false)), new MenuItem("Không", new Key(null, false)));
  }

  public static void confirm(String text, Action yes) {
    showConfirm(text, yes);
  }

  /** Shown only when no box is open, so that it replaces none. */
  public static void showNotice(String text, boolean closable) {
    if (overlay == null) showMessage(text);
  }

  /** A list of MenuItems; "Chọn" closes the box and runs the chosen item's action. */
  public static void showMenu(String title, Vector items) {
    Box b = new Box();
    b.text = title;
    b.items = items;
    openList(b, 0);
  }

  public static void showLoading(String text) {
    Box b = new Box();
    b.text = text;
    // The loading flag adds animated dots and is the only kind of box closeDialog will close.
    b.loading = true;
    open(b, null, null, null);
  }

  public static void closeDialog() {
    // Any other box, such as an alert, stays open.
    if (overlay != null && ((Box) overlay).loading) closeBox();
  }

  public static String formatRange(int first, int second) {
    // The xu part is added only when second is positive: (150, 0) gives "Giá: 150$", and (150, 5)
    // gives "Giá: 150$ / 5 xu".
    return "Giá: " + first + "$" + (second > 0 ? " / " + second + " xu" : "");
  }

  /** The rows of a scrolled list that are in view: x = first, y = end. */
  public static LayoutZone getZone(int scroll, int rowH, int count, int cols, int viewH) {
    // Rows above the scroll offset are skipped in whole rows. Example: scroll 50, rowH 20, 2
    // columns, viewH 60 and 30 items give first 4 and end min(30, ((110 / 20) + 1) * 2) = 12.
    int first = scroll / rowH * cols;
    return new LayoutZone(first, Math.min(count, ((scroll + viewH) / rowH + 1) * cols));
  }

  public static void showFloatingText(String text, int x, int y, int dir, int kind) {
    floaters.addElement(new Floater(text, x, y, dir));
  }

  public static void showFloatingImage(int kind, int x, int y, int dir, Image image) {
    floaters.addElement(new Floater(image, x, y, dir));
  }

  public static void addFloatingNumber(int amount, int x, int y, int dir) {
    floaters.addElement(new Floater(amount > 0 ? "+" + amount : String.valueOf(amount), x, y, dir));
  }

  static void open(Box b, MenuItem left, MenuItem middle, MenuItem right) {
    overlay = b;
    // Clearing the keys keeps the press that opened the box from also acting inside it.
    resetKeys();
    MenuState.getInstance().show(left, middle, right);
  }

  static void openList(Box b, int sel) {
    b.sel = sel;
    // A close item is offered only when the command bar was already visible. ShopManager.show
    // hides the bar first, so its character list has no Đóng key. After this line the bar is
    // visible again.
    MenuItem close = commandBar.visible ? new MenuItem("Đóng", new Key(null, false)) : null;
    commandBar.visible = true;
    // Chọn and the unlabeled middle key both run the highlighted item.
    open(b, new MenuItem("Chọn", new Key(null, true)), new MenuItem("", new Key(null, true)), close);
  }

  static void closeBox() {
    overlay = null;
    // If the popup is still open it takes the keys back; otherwise the soft-key bar is hidden.
    if (popup.isOpen) popup.keys(); else MenuState.getInstance().visible = false;
  }

  /** Run by the loop before the screen reads its input: the open box or menu takes the arrows. */
  static void update() {
    if (overlay != null) {
      Box b = (Box) overlay;
      if (b.items != null && b.items.size() > 0) {
        // Up and down wrap around. Adding size - 1 keeps the value non-negative, so with 4 items,
        // up from 0 goes to 3.
        if (keys[2]) b.sel = (b.sel + b.items.size() - 1) % b.items.size();
        if (keys[8]) b.sel = (b.sel + 1) % b.items.size();
      }
      // All four arrows are consumed, so the screen below never sees them while a box is open.
      keys[2] = keys[8] = keys[4] = keys[6] = false;
    } else if (popup.isOpen) popup.update(); else scene.update();
  }

  static void paintOverlays(Graphics g) {
    g.translate(-g.getTranslateX(), -g.getTranslateY());
    g.setClip(0, 0, screenWidth, screenHeight);
    boolean world = currentScreen instanceof WorldScreen || currentScreen instanceof FishingScreen; // floats are placed in the world; elsewhere they age unseen
    for (int i = floaters.size() - 1; i >= 0; i--) {
      Floater f = (Floater) floaters.elementAt(i);
      if (world && f.what instanceof Image) g.drawImage((Image) f.what, f.x, f.y, Graphics.HCENTER | Graphics.BOTTOM);
      else if (world) Fonts.menu.drawString(g, (String) f.what, f.x, f.y, 2);
      f.y += f.dir;
      if (++f.age > 30) floaters.removeElementAt(i);
    }
    if (popup.isOpen) popup.paint(g);
    if (overlay != null) ((Box) overlay).paint(g);
  }

  /** A box over the screen: text, and a list or a text field; menu.top is its top edge. */
  public static class Box {
    public String text;
    public Vector items;
    public int sel, top;
    public boolean visible = true, loading;
    public Field textField;
    private static PopupFrame frame = new PopupFrame();

    public void show(Vector items, int sel) {
      this.items = items;
      openList(this, sel);
    }

    /** Shows an input box; OK runs the action, which reads textField. */
    public void show(String title, Action ok) {
      text = title;
      textField = new Field();
      open(this, new MenuItem("OK", new Key(ok, false)), new MenuItem("", new Key(ok, false)), new MenuItem("Đóng", new Key(null, false)));
    }

    void paint(Graphics g) {
      Font f = Fonts.main;
      int w = screenWidth - 30, lh = f.getHeight() + 2;
      Vector lines = wrap(text == null ? "" : text + (loading ? "...".substring(0, (int) (System.currentTimeMillis() / 400 % 4)) : ""), f, w - 10);
      int n = lines.size() + (items == null ? 0 : items.size()) + (textField == null ? 0 : 1);
      int h = n * lh + 10;
      top = (screenHeight - h) / 2;
      frame.setup(null, w, h, 0);
      frame.paint(g);
      int y = top + 5;
      for (int i = 0; i < lines.size(); i++, y += lh) Fonts.menu.drawString(g, (String) lines.elementAt(i), centerX, y, 2);
      for (int i = 0; items != null && i < items.size(); i++, y += lh) {
        if (i == sel) PopupFrame.drawHighlight(g, 20, y - 1, w - 10, lh);
        Fonts.menu.drawString(g, ((MenuItem) items.elementAt(i)).label, 25, y, 0);
      }
      if (textField != null) textField.paint(g, 25, y, w - 20);
    }
  }

  /** A one-line text field typed through key events. */
  public static class Field {
    private StringBuffer text = new StringBuffer();

    public String getText() {
      return text.toString();
    }

    public void key(int code) {
      if ((code == 8 || code == -8) && text.length() > 0) text.setLength(text.length() - 1);
      else if (code >= 32) text.append((char) code);
    }

    public void paint(Graphics g, int x, int y, int w) {
      g.setColor(0xffffff);
      g.fillRect(x, y, w, Fonts.main.getHeight() + 2);
      g.setColor(0);
      g.drawRect(x, y, w, Fonts.main.getHeight() + 2);
      Fonts.menu.drawString(g, getText() + (System.currentTimeMillis() / 500 % 2 == 0 ? "|" : ""), x + 3, y + 1, 0);
    }
  }

  /** The background pack of the table and game screens. */
  public static class Loader {
    public void load(int pack) {
      FileLoader.load("/bg" + pack + ".av");
    }
  }

  /** A box key: closes the box, then runs its action or the chosen list item's. */
  static class Key implements Action {
    private final Action then;
    private final boolean pick;

    Key(Action then, boolean pick) {
      this.then = then;
      this.pick = pick;
    }

    public void perform() {
      Box b = (Box) overlay;
      if (b == null) return;
      // The box closes before the action runs, so an action that opens a new box keeps that box
      // open.
      closeBox();
      // A list box runs its selected item's action; an empty list falls back to then.
      if (pick && b.items.size() > 0) ((MenuItem) b.items.elementAt(b.sel)).action.perform();
      else if (then != null) then.perform();
    }
  }

  static class Floater {
    Object what;
    int x, y, dir, age;

    Floater(Object what, int x, int y, int dir) {
      this.what = what;
      this.x = x;
      this.y = y;
      this.dir = dir;
    }
  }

  /**
   * Wraps greedily at spaces. When the text from the line start up to a space, or to the end, is
   * wider than w, the line breaks at the previous space. A single word wider than w is left whole
   * on its own line.
   */
  public static Vector wrap(String s, Font f, int w) {
    Vector lines = new Vector();
    int start = 0, space = -1;
    for (int i = 0; i <= s.length(); i++) {
      if (i == s.length() || s.charAt(i) == ' ') {
        if (f.stringWidth(s.substring(start, i)) > w && space > start) {
          lines.addElement(s.substring(start, space));
          start = space + 1;
        }
        space = i;
      }
    }
    // The remainder is always added, so an empty string gives one empty line.
    lines.addElement(s.substring(start));
    return lines;
  }
}
