/*
 * Holds one player's display and game data in public fields that the message handlers write
 * directly. setExperience and refreshData derive the level, stars, rank title and a shared
 * placeholder portrait. drawPortrait paints a simple figure whose head bobs with the frame count
 * that tick advances.
 */
package bryy.fishing2;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A player or friend entry: position, state, items, money (values[0]) and level. */
public class Dialog {
    /**
     * Rank names, one for every five levels; any level of 15 or above uses the last entry.
     */
    private static final String[] TITLES = {"Tập sự", "Thợ câu", "Cao thủ", "Huyền thoại"};
    private static Image placeholder;

    public int id;
    public String name = "";
    public int state;
    public int x;
    public int y;
    public int height = 40;
    public byte facing = 1;
    public int frame;
    public Object portrait;
    public String subtitle = "";
    public int stars;
    public int level;
    public int levelPercent;
    public boolean online;
    public int status;
    public int marker;
    public int characterType;
    public int role;
    public int mode;
    public Vector items = new Vector();
    public int[] values = new int[3];

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(int money) {
        this.values[0] = money;
    }

    public int getMoney() {
        return this.values[0];
    }

    /** 100 experience points a level. */
    public void setExperience(int exp) {
        // For example, exp 250 gives level 2 and levelPercent 50.
        this.level = exp / 100;
        this.levelPercent = exp % 100;
    }

    public void addItem(ItemData item) {
        this.items.addElement(item);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void tick() {
        this.frame++;
    }

    public void refreshData() {
        this.stars = this.level;
        // Level 7 gives index 7 / 5 = 1, "Thợ câu"; level 40 gives 8, which is clamped to index 3.
        this.subtitle = TITLES[Math.min(this.level / 5, TITLES.length - 1)];
        // The 12x12 placeholder is static, so it is created once and shared by every entry.
        if (placeholder == null) {
            placeholder = Image.createImage(12, 12);
        }
        this.portrait = placeholder;
    }

    /** A figure standing on (x, y); the name above it when selected. */
    public void drawPortrait(Graphics g, int x, int y, boolean selected) {
        // Alternates between 0 and 1 every four ticks: frames 0-3 give 0 and frames 4-7 give 1,
        // which lifts the head by one pixel.
        int bob = (this.frame >> 2) & 1;
        // Type 0 draws a blue body; any other type draws a pink one.
        g.setColor(this.characterType == 0 ? 0x3060c0 : 0xc03060);
        g.fillRect(x - 6, y - 20, 12, 20);
        g.setColor(0xf0c090);
        g.fillArc(x - 5, y - 30 - bob, 10, 10, 0, 360);
        if (selected) {
            g.setColor(0xffffff);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // Anchored at bottom-centre, one pixel above the top of the head at y - 30.
            g.drawString(this.name, x, y - 31, Graphics.BOTTOM | Graphics.HCENTER);
        }
    }
}
