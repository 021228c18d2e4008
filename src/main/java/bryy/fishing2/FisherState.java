package bryy.fishing2;

import javax.microedition.lcdui.Graphics;

/** One fisher's line: zones run from the rod tip to the float, otherZones hang under them. */
public class FisherState {
    public static int slotCount = 6;

    public boolean finished;
    public boolean pulling;
    public boolean remote;
    public int fishId = -1;
    public int active;
    public int spacing;
    public int hookedSlot;
    public int level;
    public Dialog player;
    public LayoutZone[] zones;
    public LayoutZone[] otherZones;
    private int phase;

    /** Binds the line to a fisher and casts it. */
    public void attach(Dialog player) {
        this.player = player;
        layout();
        this.active = 1;
        setPhase(1);
    }

    /** Places the points: the float 125 px out on the side the fisher faces. */
    public void layout() {
        this.zones = new LayoutZone[slotCount];
        this.otherZones = new LayoutZone[slotCount];
        for (int i = 0; i < slotCount; i++) {
            this.zones[i] = new LayoutZone();
            this.otherZones[i] = new LayoutZone();
        }
        this.spacing = 20;
        this.zones[slotCount - 1].x = this.player.x + (this.player.facing == 0 ? -125 : 125);
        this.zones[slotCount - 1].y = this.player.y;
        place();
    }

    /** 0: the line is taut and still; 1: it hangs slack and the float bobs. */
    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void reset() {
        this.finished = false;
        this.pulling = false;
        this.fishId = -1;
        this.active = 0;
        this.level = 0;
        this.phase = 0;
    }

    /** Lays the points from the rod tip to the float; slack lines sag in the middle. */
    private void place() {
        int n = slotCount - 1;
        int tipX = this.player.x + (this.player.facing == 0 ? -20 : 20);
        int tipY = this.player.y - this.player.height;
        LayoutZone end = this.zones[n];
        for (int i = 0; i <= n; i++) {
            LayoutZone z = this.zones[i];
            if (i < n) {
                z.x = tipX + (end.x - tipX) * i / n;
                z.y = tipY + (end.y - tipY) * i / n + (this.phase == 1 ? this.spacing * i * (n - i) * 4 / (n * n) : 0);
            }
            this.otherZones[i].x = z.x;
            this.otherZones[i].y = z.y + this.spacing;
        }
    }

    /** Draws the line, the float and, once a fish bites, the hook sprite under it. */
    public void paint(Graphics g) {
        if (this.active == 0) {
            return;
        }
        place();
        g.setColor(0xffffff);
        for (int i = 1; i < slotCount; i++) {
            g.drawLine(this.zones[i - 1].x, this.zones[i - 1].y, this.zones[i].x, this.zones[i].y);
        }
        LayoutZone end = this.zones[slotCount - 1];
        LayoutZone hook = this.otherZones[slotCount - 1];
        g.drawLine(end.x, end.y, hook.x, hook.y);
        FishingScreen fs = FishingScreen.getInstance();
        int bob = this.phase == 1 ? (int) (System.currentTimeMillis() / 300 % 2) : 0;
        g.drawImage(fs.rodImage, end.x, end.y + bob, Graphics.VCENTER | Graphics.HCENTER);
        if (this.pulling || this.level == 2) {
            fs.bobber.setFrame(0);
            fs.bobber.setPosition(hook.x - fs.bobber.getWidth() / 2, hook.y);
            fs.bobber.paint(g);
        }
    }
}
