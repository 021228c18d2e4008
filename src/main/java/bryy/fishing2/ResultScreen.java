/*
 * Shows a short wait text, then moves on by itself. show stores the kind and a 15-tick countdown,
 * closes any dialog and activates. Each refresh counts down; on the 15th refresh, kind 10 resumes
 * the lobby and any other kind shows the inventory.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import javax.microedition.lcdui.Graphics;

/** Handler 9's short pause: kind 10 goes back to the lobby, 9 and 12 into the world. */
public final class ResultScreen extends GameScreen {
  private static ResultScreen instance;
  private int kind;
  private int ticks;

  public static ResultScreen getInstance() {
    if (instance == null) {
      instance = new ResultScreen();
    }
    return instance;
  }

  public void show(int kind, int arg) {
    this.kind = kind;
    this.ticks = 15;
    GameCanvas.closeDialog();
    activate();
  }

  public void refresh() {
    if (--this.ticks > 0) {
      return;
    }
    if (this.kind == 10) {
      MenuScreen.getInstance().resume();
    } else {
      Inventory.getInstance().show();
    }
  }

  public void paint(Graphics g) {
    drawBackdrop(g);
    // The text starts 40 pixels left of the screen centre.
    WorldScreen.drawText(g, this.kind == 10 ? "Về sảnh..." : "Vào khu câu...", GameCanvas.centerX - 40, GameCanvas.centerY, 0xFFFFFF);
    super.paint(g);
  }
}
