package bryy.fishing2;

import bryy.fishing2.main.Game;

/** The scrolled row list of the current screen: up/down and taps select a row through setState. */
public final class Scene {
  public boolean active, scrolling;
  public static int scrollOffset, scrollLimit;
  private int x, y, rowW, rowH, viewH, count;

  public void setLayout(int x, int y, int rowW, int rowH, int w, int contentH, int viewW, int viewH, int count) {
    this.x = x;
    this.y = y;
    this.rowW = rowW;
    this.rowH = rowH;
    this.viewH = viewH;
    this.count = count;
    scrollLimit = Math.max(0, contentH - viewH);
    if (scrollOffset > scrollLimit) scrollOffset = scrollLimit;
    active = scrolling = true;
  }

  /** Run by the loop before the screen reads its input. */
  public void update() {
    if (!active || !scrolling || count == 0) return;
    GameScreen s = Game.currentScreen;
    int row = s.state;
    if (Game.keys[2]) row--;
    if (Game.keys[8]) row++;
    Game.keys[2] = Game.keys[8] = false;
    if (Game.pointerPressed && Game.isPointerIn(x, y, rowW, viewH)) {
      row = (Game.pointerY - y + scrollOffset) / rowH;
      Game.pointerPressed = false;
    } else if (row == s.state) return;
    if (row < 0 || row >= count) return;
    s.setState(row);
    if (row * rowH < scrollOffset) scrollOffset = row * rowH;
    if ((row + 1) * rowH > scrollOffset + viewH) scrollOffset = Math.min(scrollLimit, (row + 1) * rowH - viewH);
  }
}
