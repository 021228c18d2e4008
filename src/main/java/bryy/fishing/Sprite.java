package bryy.fishing;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image cut into equal frames; paint draws the first frame centred on x, y. */
public final class Sprite
{
	public Image image;
	public int frameWidth, frameHeight;

	public Sprite(final Image image, final int frameWidth, final int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	public void paint(final Graphics g, final int x, final int y) {
		g.drawRegion(this.image, 0, 0, this.frameWidth, this.frameHeight, 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}
}
