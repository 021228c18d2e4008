/*
 * Pairs an lcdui Font with a colour, so one draw call sets both and anchors the text at its top
 * edge. Callers use these shared constant styles.
 */
package bryy.fishing;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The game's fonts: a lcdui Font and a colour; align 0 left, 1 right, 2 centre. */
public class Fonts {
	/**
	 * label and normal share this plain font; text and small use their own, so their widths can
	 * differ from base.
	 */
	public static final Font base = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Fonts label = new Fonts(base, 0xFFE08A);
	public static final Fonts text = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFFFF);
	public static final Fonts normal = new Fonts(base, 0xFFFFFF);
	public static final Fonts small = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL), 0xD0D0D0);
	public final Font font;
	private final int color;

	private Fonts(Font font, int color) {
		this.font = font;
		this.color = color;
	}

	public void draw(Graphics g, String s, int x, int y, int align) {
		g.setFont(font);
		g.setColor(color);
		// Any align value other than 1 or 2 draws left-aligned.
		g.drawString(s, x, y, Graphics.TOP | (align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT));
	}

	/**
	 * Draws exactly as draw does.
	 */
	public void drawString(Graphics g, String s, int x, int y, int align) {
		draw(g, s, x, y, align);
	}

	public int stringWidth(String s) {
		return font.stringWidth(s);
	}
}
