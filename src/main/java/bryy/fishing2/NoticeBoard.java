/*
 * Shows server text as wrapped, unselectable list rows, with a Close key back to the screen it was
 * opened from. setText wraps and stores the lines, show records the return screen and activates,
 * and refresh passes the row count to the shared list layout.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The notice (-8, reached with request 37), wrapped to the screen. */
public final class NoticeBoard extends GameScreen {
  private static NoticeBoard instance;
  private Vector rows = new Vector();
  private GameScreen back;

  public static NoticeBoard getInstance() {
    if (instance == null) {
      instance = new NoticeBoard();
    }
    return instance;
  }

  private NoticeBoard() {
    this.rightSoftKey = new SoftKey("Đóng", new Action() {
      public void perform() {
        back.activate();
      }
    });
  }

  public void setText(String text) {
    this.rows = wrap(text);
  }

  public void show() {
    // Showing it again while it is on screen keeps the earlier back screen, so Close never returns
    // to the board itself.
    if (GameCanvas.currentScreen != this) {
      this.back = GameCanvas.currentScreen;
    }
    this.state = 0;
    activate();
  }

  public void refresh() {
    MenuScreen.layoutList(this.rows.size());
  }

  public void paint(Graphics g) {
    // Selection -1 lights no row.
    MenuScreen.paintList(g, "Thông báo", this.rows, -1);
    super.paint(g);
  }

  /** Splits text at spaces into lines that fit a list row. */
  static Vector wrap(String s) {
    // The width leaves 12 pixels on each side, matching the text start at x 12.
    return GameCanvas.wrap(s, Fonts.main, GameCanvas.screenWidth - 24);
  }
}
