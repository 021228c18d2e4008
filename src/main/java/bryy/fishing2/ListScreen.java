package bryy.fishing2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** A titled list of rows drawn by MenuScreen.paintList, the selected one lit. */
public abstract class ListScreen extends GameScreen {
  final Vector rows = new Vector();

  abstract String title();

  public void refresh() {
    MenuScreen.layoutList(this.rows.size());
  }

  public void paint(Graphics g) {
    MenuScreen.paintList(g, title(), this.rows, this.state);
    super.paint(g);
  }
}
