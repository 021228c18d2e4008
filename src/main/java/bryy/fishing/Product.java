package bryy.fishing;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A catalogue entry (a fish when not an Item). */
public class Product
{
	public int id;
	public int[] prices = new int[2];
	public String name;
	public int frameIndex;
	public Image image;

	public void draw(final Graphics g, final int x, final int y, final int anchor) {
		g.drawImage(this.image, x, y, anchor);
	}
}
