package bryy.fishing;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image cut into equal frames; paint draws the current frame centred on x, y. */
public final class Sprite
{
	public Image image;
	public int frameWidth, frameHeight, frame;

	public Sprite(final Image image, final int frameWidth, final int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	public void paint(final Graphics g, final int x, final int y) {
		final int columns = Math.max(1, this.image.getWidth() / this.frameWidth);
		final int count = columns * Math.max(1, this.image.getHeight() / this.frameHeight);
		final int f = this.frame % count;
		g.drawRegion(this.image, f % columns * this.frameWidth, f / columns * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}
}
