/*
 * Paints one shared centred frame, sized and titled by setup, which must come before paint. The
 * colour table is also read by the scroll bar and by drawHighlight.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;
import javax.microedition.lcdui.Graphics;

/** A centred frame with a title bar, drawn behind lists and boxes. */
public final class PopupFrame {
  private static PopupFrame instance = new PopupFrame();
  /** Text, frame fill, border, highlight. */
  public static int[] colors = {0x000000, 0xf4e7c1, 0x6a3b12, 0xf9c34a};
  private String title;
  private int w, h, style;

  public static PopupFrame getInstance() {
    return instance;
  }

  public void setup(String title, int w, int h, int style) {
    this.title = title;
    this.w = w;
    this.h = h;
    this.style = style;
  }

  public void paint(Graphics g) {
    // The frame is centred: a 200-wide frame on a 240-wide screen starts at x 20.
    int x = (Game.screenWidth - w) / 2, y = (Game.screenHeight - h) / 2;
    g.setColor(colors[1]);
    g.fillRect(x, y, w, h);
    g.setColor(colors[2]);
    // Width and height minus one keep the border inside the filled area.
    g.drawRect(x, y, w - 1, h - 1);
    if (style != 0) g.fillRect(x, y, w, Fonts.main.getHeight() + 4);
    if (title != null) {
      // With a title bar the title is drawn white, then the font colour goes back to the text
      // colour for later drawing.
      Fonts.menu.color = style != 0 ? 0xffffff : colors[0];
      Fonts.menu.drawString(g, title, Game.centerX, y + 2, 2);
      Fonts.menu.color = colors[0];
    }
  }

  public static void drawHighlight(Graphics g, int x, int y, int w, int h) {
    g.setColor(colors[3]);
    g.fillRect(x, y, w, h);
  }
}
