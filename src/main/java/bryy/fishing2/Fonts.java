/*
 * Wraps small system fonts with a fixed colour. Face.drawString sets both on the Graphics and
 * emulates right and centre anchoring by shifting x by the string width, then always draws
 * top-left.
 */
package bryy.fishing2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The game's fonts; anchor 0 = left, 1 = right, 2 = centre. */
public final class Fonts {
  public static final Font main = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  public static final Face info = new Face(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x404040);
  public static final Face menu = new Face(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x000000);

  public static final class Face {
    public final Font font;
    public int color;

    public Face(Font font, int color) {
      this.font = font;
      this.color = color;
    }

    public void drawString(Graphics g, String s, int x, int y, int anchor) {
      g.setFont(font);
      g.setColor(color);
      // For example, a 40 px string at x 100 starts at 60 for anchor 1 and at 80 for anchor 2; any
      // other anchor leaves x unchanged.
      g.drawString(s, anchor == 1 ? x - font.stringWidth(s) : anchor == 2 ? x - font.stringWidth(s) / 2 : x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void drawText(Graphics g, String s, int x, int y, int anchor) {
      drawString(g, s, x, y, anchor);
    }

    public int measure(String s) {
      return font.stringWidth(s);
    }
  }
}
