/*
 * Animates one fisher's line in world coordinates. bind attaches an owner and init lays out the
 * points from the owner's position. Each paint call advances a tick counter: phase 0 reveals the
 * line one segment every two ticks, and phase 1 adds the hook line. Setting finished switches to
 * phase 2, a hook hanging below the rod tip. setStage restarts the ticks only when the stage
 * changes, and stage 1 makes the bobber bob.
 */
package bryy.fishing;

import javax.microedition.lcdui.Graphics;

/** One fisher's line (anchors: rod tip to bobber, hooks: bobber to hook); phase 0 casting, 1 in the water, 2 reeled in. */
public final class FisherState
{
	/**
	 * Shared by every instance; the arrays are sized at construction, so a change affects only
	 * fishers created after it.
	 */
	public static int pointCount = 6;
	public boolean finished, hooked, remote;
	public int fishId = -1;
	public Dialog owner;
	public int active;
	public TouchZone[] anchors = new TouchZone[FisherState.pointCount];
	public TouchZone[] hooks = new TouchZone[FisherState.pointCount];
	public int lineY, lastStage = -1, phase;
	private int ticks;

	public FisherState() {
		for (int i = 0; i < FisherState.pointCount; ++i) {
			this.anchors[i] = new TouchZone();
			this.hooks[i] = new TouchZone();
		}
	}

	public void setStage(final int stage) {
		if (stage != this.lastStage) {
			// Repeating the same stage keeps the running animation instead of restarting it.
			this.ticks = 0;
		}
		this.lastStage = stage;
	}

	/** Takes the character's line: cast from its rod tip, 125 pixels along its facing. */
	public void bind(final Dialog character) {
		this.owner = character;
		this.active = 1;
		this.init();
	}

	public void reset() {
		this.finished = false;
		this.hooked = false;
		this.fishId = -1;
		this.active = 0;
		this.lastStage = -1;
		this.phase = 0;
		this.ticks = 0;
	}

	/** Lays the points out from the owner's position and facing; the bobber rests on lineY. */
	public void init() {
		// Facing 0 casts to the left (−1); any other value casts to the right.
		final int dir = (this.owner.facing == 0) ? -1 : 1;
		final int last = FisherState.pointCount - 1;
		final int tipX = this.owner.x + dir * 16;
		final int tipY = this.owner.y - this.owner.height + 10;
		final int endX = this.owner.x + dir * 125;
		this.lineY = this.owner.y;
		for (int i = 0; i <= last; ++i) {
			this.anchors[i].x = tipX + (endX - tipX) * i / last;
			// The term i * (last − i) * 3 gives the line a sag. With last = 5, points 1 and 4 drop
			// 12 pixels, points 2 and 3 drop 18, and both ends 0.
			this.anchors[i].y = tipY + (this.lineY - tipY) * i / last + i * (last - i) * 3;
			// The hook line steps 2 pixels back toward the owner and 6 pixels down per point; with
			// last = 5, the hook sits 10 pixels back from endX and 30 below lineY.
			this.hooks[i].x = endX - dir * i * 2;
			this.hooks[i].y = this.lineY + i * 6;
		}
		this.phase = 0;
		this.ticks = 0;
	}

	/** Draws the line, the bobber and the hook in world coordinates. */
	public void paint(final Graphics g) {
		if (this.active == 0 || this.owner == null) {
			return;
		}
		final FishingScreen screen = FishingScreen.getInstance();
		final int last = FisherState.pointCount - 1;
		++this.ticks;
		if (this.finished) {
			this.phase = 2;
		}
		else if (this.phase == 0 && this.ticks / 2 >= last) {
			this.phase = 1;
		}
		// During the cast, ticks 1 shows one segment (max(1, 0)) and ticks 7 shows three.
		final int shown = (this.phase == 0) ? Math.max(1, this.ticks / 2) : last;
		// Bit 1 of ticks switches on and off every two paints, so the end point moves down 3
		// pixels for two frames and back for two.
		final int bob = (this.lastStage == 1 && (this.ticks & 2) != 0) ? 3 : 0;
		g.setColor(0xFFFFFF);
		if (this.phase == 2) {
			final TouchZone tip = this.anchors[0];
			g.drawLine(tip.x, tip.y, tip.x, tip.y + 20);
			screen.hookSprite.paint(g, tip.x, tip.y + 24);
			return;
		}
		if (this.hooked && this.phase == 1) {
			// While hooked, a single straight segment replaces the sagging curve.
			g.drawLine(this.anchors[0].x, this.anchors[0].y, this.anchors[last].x, this.anchors[last].y + bob);
		}
		else {
			for (int i = 0; i < shown; ++i) {
				g.drawLine(this.anchors[i].x, this.anchors[i].y, this.anchors[i + 1].x, this.anchors[i + 1].y + ((i + 1 == last) ? bob : 0));
			}
		}
		// The bobber image sits at the last point revealed so far.
		final TouchZone end = this.anchors[shown];
		if (this.phase == 1) {
			for (int i = 0; i < last; ++i) {
				g.drawLine(this.hooks[i].x, this.hooks[i].y + bob, this.hooks[i + 1].x, this.hooks[i + 1].y + bob);
			}
			screen.hookSprite.paint(g, this.hooks[last].x, this.hooks[last].y + bob);
		}
		g.drawImage(screen.rodImage, end.x, end.y + ((shown == last) ? bob : 0), Graphics.HCENTER | Graphics.VCENTER);
	}
}
