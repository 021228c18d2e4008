/*
 * A soft key whose paint draws a caught fish's details: the catcher's name in yellow, the fish's
 * picture and name when the catalogue knows its id, then kind and quality, then value, in rows 18
 * pixels apart.
 */
package bryy.fishing;

import javax.microedition.lcdui.Graphics;

/** The fish info menu's page: who caught which fish, its kind, quality and value. */
final class InfoAction extends SoftKey
{
	private final Dialog character;
	private final byte kind;
	private final byte quality;
	private final int value;
	private final short fishId;

	InfoAction(final FishingScreen screen, final String label, final Action action, final Dialog character, final byte kind, final byte quality, final int value, final short fishId) {
		super(label, action);
		this.character = character;
		this.kind = kind;
		this.quality = quality;
		this.value = value;
		this.fishId = fishId;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		final Product fish = Catalog.findProduct(this.fishId);
		GameHud.drawText(g, this.character.name, x, y, 0xFFFF00);
		// An unknown fish id skips only the picture and name row; the other rows still draw at
		// their fixed offsets.
		if (fish != null) {
			fish.draw(g, x, y + 18, 0);
			GameHud.drawText(g, fish.name, x + 20, y + 18, 0xFFFFFF);
		}
		GameHud.drawText(g, "Loại: " + this.kind + "  Chất lượng: " + this.quality, x, y + 36, 0xFFFFFF);
		GameHud.drawText(g, "Giá trị: " + this.value, x, y + 54, 0xFFFFFF);
	}
}
