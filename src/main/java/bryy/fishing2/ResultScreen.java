package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import javax.microedition.lcdui.Graphics;

/** Handler 9's short pause, then the world. */
public final class ResultScreen extends GameScreen {
  private static ResultScreen instance;
  private int ticks;

  public static ResultScreen getInstance() {
    if (instance == null) {
      instance = new ResultScreen();
    }
    return instance;
  }

  public void show(int kind, int arg) {
    this.ticks = 15;
    GameCanvas.closeDialog();
    activate();
  }

  public void refresh() {
    if (--this.ticks == 0) {
      Inventory.getInstance().show();
    }
  }

  public void paint(Graphics g) {
    drawBackdrop(g);
    WorldScreen.drawText(g, "Vào khu câu...", GameCanvas.centerX - 40, GameCanvas.centerY, 0xFFFFFF);
    super.paint(g);
  }
}
