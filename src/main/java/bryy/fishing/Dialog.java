package bryy.fishing;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A player or friend: identity, position, money, level and parts; paints a placeholder figure. */
public final class Dialog
{
	private static final String[] TITLES = { "Tập sự", "Thợ câu", "Cao thủ", "Bậc thầy" };
	private static Image placeholder;

	public int id;
	public String name = "";
	public int state;
	public int x, y;
	public int height = 50;
	public byte facing;
	public Vector parts = new Vector();
	public int style, badge;
	public int[] balances = new int[3];
	public int status;
	public int level, levelPercent;
	public boolean available;
	public int seat;
	public int roomId = -1;
	public Image icon;
	public int stars;
	public String portrait = "";
	public int frame;

	public void tick() {
		++this.frame;
	}

	public void setAction(final int action) {
		this.state = action;
		this.frame = 0;
	}

	public void setMoney(final int money) {
		this.balances[0] = money;
	}

	public int getMoney() {
		return this.balances[0];
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void addPart(final Part part) {
		this.parts.addElement(part);
	}

	/** 100 experience points per level; the rest is the percent to the next level. */
	public void setExperience(final int exp) {
		this.level = exp / 100;
		this.levelPercent = exp % 100;
	}

	public void refresh() {
		if (Dialog.placeholder == null) {
			Dialog.placeholder = ResourceLoader.loadImage("avatar");
		}
		this.icon = Dialog.placeholder;
		this.stars = this.level;
		this.portrait = Dialog.TITLES[Math.min(this.level / 10, Dialog.TITLES.length - 1)];
	}

	/** Draws the figure standing on x, y (bottom centre); with showName its name above it. */
	public void paint(final Graphics g, final int x, final int y, final boolean showName) {
		g.setColor(0x2060A0);
		g.fillRect(x - 6, y - 22, 12, 22);
		g.setColor(0xF0C090);
		g.fillArc(x - 6, y - 34, 12, 12, 0, 360);
		g.setColor(0);
		g.drawLine(x + (this.facing == 0 ? -3 : 3), y - 29, x + (this.facing == 0 ? -3 : 3), y - 29 + (this.frame & 1));
		if (showName) {
			g.drawString(this.name, x, y - 36, Graphics.HCENTER | Graphics.BOTTOM);
		}
	}
}
