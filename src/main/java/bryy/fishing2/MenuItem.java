package bryy.fishing2;

import javax.microedition.lcdui.Graphics;

/** A labelled entry of a soft key bar or menu; paint draws it in a menu cell, run is the slot-focused hook. */
public class MenuItem {
  public String label;
  public Action action;

  public MenuItem(String label, Action action) {
    this.label = label;
    this.action = action;
  }

  public void paint(Graphics g, int x, int y) {
    Fonts.menu.drawString(g, label, x + 2, y + 2, 0);
  }

  public void run() {
  }
}
