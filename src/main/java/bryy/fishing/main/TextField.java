/*
 * Holds the text typed into the canvas input dialog. MainCanvas passes raw key codes to key, which
 * deletes on 8, -8 or 127 and appends any other code from 32 up as a character. paint draws the
 * text on white with a blinking cursor.
 */
package bryy.fishing.main;

import bryy.fishing.Fonts;

import javax.microedition.lcdui.Graphics;

/** A one-line text field drawn on the canvas; key() takes typed characters, backspace/clear delete. */
public class TextField {
	private final StringBuffer text = new StringBuffer();

	public String getText() {
		return text.toString();
	}

	public void key(int k) {
		// A delete on empty text does nothing, and 127 is never typed.
		if ((k == 8 || k == -8 || k == 127) && text.length() > 0) text.setLength(text.length() - 1);
		else if (k >= 32 && k != 127) text.append((char) k);
	}

	public void paint(Graphics g, int x, int y, int w) {
		g.setColor(0xFFFFFF);
		g.fillRect(x, y, w, Fonts.base.getHeight() + 4);
		g.setColor(0);
		g.setFont(Fonts.base);
		// The cursor shows while currentTimeMillis / 500 is even: 500 ms on, 500 ms off.
		g.drawString(text.toString() + (System.currentTimeMillis() / 500 % 2 == 0 ? "|" : ""), x + 2, y + 2, 0);
	}
}
