/*
 * Runs a singleton tabbed menu. show stores the tab titles and one item vector per tab; close
 * loads the current tab into the shared DialogManager panel, sizes the grid and selects the first
 * item. update moves the selection, or changes tab, on arrow keys. Selecting an item runs it, so
 * it can add info lines to DialogManager, and paint shows those lines below the visible grid rows.
 * The static open flag and currentIndex are read by other classes.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/** The in-game menu: tabs of MenuItem grids; show(...) and close() display it, hide() removes it. */
public final class GameMenu {
  private static GameMenu instance;
  public static boolean open;
  public static int currentIndex;
  public boolean isOpen;
  private final DialogManager panel = new DialogManager();
  private String[] tabs;
  private Vector[] pages;
  private int tab, cols = 1, cellW = 28;
  private final MenuItem choose, back;

  public static GameMenu getInstance() {
    if (instance == null) instance = new GameMenu();
    return instance;
  }

  private GameMenu() {
    choose = new MenuItem("Chọn", new Action() {
      public void perform() {
        if (currentIndex < panel.items.size()) ((MenuItem) panel.items.elementAt(currentIndex)).action.perform();
      }
    });
    back = new MenuItem("Đóng", new BackAction(panel));
  }

  public void show(String[] tabs, Vector[] pages, Vector items) {
    this.tabs = tabs;
    this.pages = pages;
    // The given items vector fills the first tab only when that page is null.
    if (pages[0] == null) pages[0] = items;
    tab = 0;
    close();
  }

  public void close() {
    DialogManager.setContent(panel, pages[tab]);
    // Records whether key 13 is held at the moment the menu opens, for DialogManager.skipNextBack.
    DialogManager.skipNextBack = Game.keys[13];
    open = isOpen = true;
    cellW = 28;
    // Each cell is as wide as the widest label plus 6, and at least 28. For example, a 176 px
    // screen with a widest label of 40 px gives cellW 46 and cols (176 - 24) / 46 = 3.
    for (int i = 0; i < panel.items.size(); i++) cellW = Math.max(cellW, Fonts.menu.measure(((MenuItem) panel.items.elementAt(i)).label) + 6);
    cols = Math.max(1, (Game.screenWidth - 24) / cellW);
    keys();
    select(0);
  }

  /** Gives the soft keys back to the menu (after a box over it closes). */
  public void keys() {
    MenuState.getInstance().show(choose, new MenuItem("", choose.action), back);
  }

  public void hide() {
    open = isOpen = false;
    DialogManager.setSelection(null);
    if (Game.overlay == null) MenuState.getInstance().visible = false;
  }

  public static void clear() {
    DialogManager.clearInfo();
  }

  public static void add(String line) {
    DialogManager.addLine(line);
  }

  private void select(int i) {
    currentIndex = DialogManager.focusedIndex = i;
    DialogManager.infoRequested = true;
    clear();
    if (i < panel.items.size()) ((MenuItem) panel.items.elementAt(i)).run();
    // openSubMenu holds the index only if running the item added info lines; otherwise it is -1
    // and paint shows no info lines.
    DialogManager.openSubMenu = DialogManager.lines().isEmpty() ? -1 : i;
  }

  /** Run by the loop while the menu is open: arrows move the selection, left/right past the ends change tab. */
  public void update() {
    boolean[] k = Game.keys;
    // Left and right step by one, up and down by a whole row of cols; for example, index 4 with 3
    // cols and key 8 gives 7.
    int i = currentIndex + (k[4] ? -1 : 0) + (k[6] ? 1 : 0) + (k[2] ? -cols : 0) + (k[8] ? cols : 0);
    boolean side = k[4] || k[6];
    // The arrow keys are cleared once read, so each press moves the selection only once.
    k[2] = k[4] = k[6] = k[8] = false;
    if (i >= 0 && i < panel.items.size()) {
      if (i != currentIndex) select(i);
    } else if (side && tabs.length > 1) {
      // Only a sideways move past either end switches tab. Below 0 adds tabs.length - 1, which
      // steps back one tab; otherwise it steps forward. With 3 tabs, going left from tab 0 reaches
      // tab 2.
      tab = (tab + (i < 0 ? tabs.length - 1 : 1)) % tabs.length;
      close();
    }
  }

  public void paint(Graphics g) {
    int w = Game.screenWidth - 20, h = Game.screenHeight - 2 * GameScreen.keyBarHeight - 10;
    PopupFrame.getInstance().setup(tabs.length > 1 ? "< " + tabs[tab] + " >" : tabs[tab], w, h, 1);
    PopupFrame.getInstance().paint(g);
    int x = 12, y = (Game.screenHeight - h) / 2 + GameScreen.keyBarHeight;
    Vector lines = DialogManager.openSubMenu == -1 ? new Vector() : DialogManager.lines();
    // The number of 28 px rows that fit once the key bar and the info lines are reserved, at least
    // one.
    int fit = Math.max(1, (h - GameScreen.keyBarHeight - lines.size() * Fonts.main.getHeight() - 4) / 28);
    // Scrolls so the selected row becomes the last visible one once it passes the fit. For
    // example, with fit 3 and cols 2, index 9 is row 4, so first = (4 - 3 + 1) * 2 = 4.
    int first = Math.max(0, currentIndex / cols - fit + 1) * cols, n = Math.min(panel.items.size(), first + fit * cols);
    for (int i = first; i < n; i++) {
      int cx = x + i % cols * cellW, cy = y + (i - first) / cols * 28;
      if (i == currentIndex) PopupFrame.drawHighlight(g, cx, cy, cellW - 2, 26);
      g.translate(cx, cy);
      ((MenuItem) panel.items.elementAt(i)).paint(g, 0, 0);
      // Undoes the whole translation and restores the full-screen clip, in case the item's paint
      // changed either.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
    }
    // Info lines start just below the last drawn grid row; a partly filled row counts as a full
    // one.
    int ly = y + (n - first + cols - 1) / cols * 28 + 4;
    for (int i = 0; i < lines.size(); i++) Fonts.info.drawString(g, (String) lines.elementAt(i), x + 4, ly + i * Fonts.main.getHeight(), 0);
  }
}
