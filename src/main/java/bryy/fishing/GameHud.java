/*
 * Singleton world screen. layout runs once a frame: it ticks every registered player, decays the
 * camera shake and counts down the catch text. paint fills the sky and water, shifts by the
 * camera, draws the players, their held items and the fishers' lines, then restores the origin for
 * the HUD text. openPage builds the inventory and stats pages and hands them to GameMenu.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The world screen: map, players, fishers, the catch text and the game menu's pages. */
public final class GameHud extends ScreenBase
{
	private static GameHud instance;
	/**
	 * The FisherState lines painted each frame in world coordinates.
	 */
	public static Vector fishers = new Vector();
	public static Image hookIcon = Image.createImage(8, 8);
	/**
	 * The last page that openPage opened.
	 */
	public static int homePage = 4;
	/**
	 * A vertical shift added to the catch text's position.
	 */
	public static int menuOffset;
	private static final String[] TABS = { "Hành trang", "Chỉ số" };
	private final Vector slots = new Vector();
	private String message;
	/** A player's held item: frame i of SpriteSheet is product i's picture. */
	private final SpriteDrawer figure = new SpriteDrawer();
	private int messageTicks;

	public static GameHud getInstance() {
		if (instance == null) instance = new GameHud();
		return instance;
	}

	private GameHud() {
		leftKey = new SoftKey("Menu", new Action() { public void execute() { openMenu(); } });
		middleKey = new SoftKey("Câu cá", new LobbyScreen.Go(7));
		rightKey = new SoftKey("Bạn bè", new LobbyScreen.Go(1));
		// The frame table is sized from Catalog.frames, so the catalogue loads before the first
		// HUD is built; the identity mapping lets a product's frameIndex pick its own frame.
		figure.frameIndices = new short[Catalog.frames.length];
		for (short i = 0; i < figure.frameIndices.length; i++) figure.frameIndices[i] = i;
	}

	public void enterFullScreen() {
		MainCanvas.scene.dirty = false;
		super.enterFullScreen();
	}

	/** Back to the world after fishing. */
	public void close() {
		enterFullScreen();
	}

	public void showMessage(String s) {
		message = s;
		// The text stays for 60 layout calls.
		messageTicks = 60;
	}

	/** Rebuilds the inventory page: one button per GameMidlet.inventory entry, then the fishing slot. */
	public void refreshSlots(Dialog player, int selected) {
		// The page is rebuilt from scratch, so dropped items disappear. Each button's options
		// capture the item and its product as they are now.
		slots.removeAllElements();
		for (int i = 0; i < GameMidlet.inventory.size(); i++) {
			final InventoryItem it = (InventoryItem) GameMidlet.inventory.elementAt(i);
			// Every inventory id must be in the catalogue, because p.name is read without a null
			// check.
			final Product p = Catalog.findById(it.id);
			final Vector opts = new Vector();
			opts.addElement(new SoftKey("Sử dụng", new UseItemConfirm(this, it)));
			opts.addElement(new SoftKey("Bỏ đi", new DropItemAction(this, p, it)));
			// A final copy of the index, so the anonymous action can capture it.
			final int slot = i;
			slots.addElement(new DurabilityItemButton(this, p.name, new Action() {
				public void execute() { GameMidlet.selected = slot; MainCanvas.showOptions(p.name, opts); }
			}, p, it, i));
		}
		slots.addElement(new ItemSlotButton(this, "Câu cá", new LobbyScreen.Go(7), 0));
		// The selection is set after the buttons exist, overwriting whatever the slot actions may
		// have stored.
		GameMidlet.selected = selected;
	}

	/** GotoPageAction: opens the game menu on page 4 (inventory) or 5 (stats); the other page follows as a tab. */
	public static void openPage(int page) {
		homePage = page;
		GameHud hud = getInstance();
		hud.refreshSlots(GameMidlet.player, GameMidlet.selected);
		Stats s = GameMidlet.playerStats;
		PlayerStats ps = new PlayerStats();
		ps.rank = s.rank;
		ps.rankColor = color(s.grade);
		ps.speedColor = color(s.speed);
		ps.defenseColor = color(s.power);
		ps.agilityColor = color(s.accuracy);
		ps.luckColor = color(s.luck);
		ps.staminaColor = color(s.stamina);
		Vector stats = new Vector();
		stats.addElement(new StatsMenuItem(hud, "Chỉ số", new NoOpAction(hud), ps));
		// Page 5 puts "Chỉ số" in the first tab and "Hành trang" in the second; any other page
		// keeps the inventory first.
		int first = page == 5 ? 1 : 0;
		Vector[] all = { hud.slots, stats };
		// The third argument is the page GameMenu falls back to when the current tab's page is
		// null.
		GameMenu.getInstance().open(new String[] { TABS[first], TABS[1 - first] }, new Vector[] { all[first], all[1 - first] }, all[first]);
		GameMenu.getInstance().show();
		new ScrollOffsetAction(hud).execute();
	}

	/** "Menu": the pages and the world's commands. */
	private void openMenu() {
		Vector v = new Vector();
		v.addElement(new SoftKey(TABS[0], new GotoPageAction(this, 0)));
		v.addElement(new SoftKey(TABS[1], new GotoPageAction(this, 1)));
		v.addElement(new SoftKey("Câu cá", new LobbyScreen.Go(7)));
		v.addElement(new SoftKey("Cá vừa câu", new LobbyScreen.Go(8)));
		LobbyScreen.addCommon(v);
		v.addElement(new SoftKey("Rương đồ", new LobbyScreen.Go(26)));
		v.addElement(new SoftKey("Thoát game", new EnterRoomAction(GameMidlet.player)));
		MainCanvas.menu.setItems(v, 0);
	}

	private static int color(int v) {
		// 5 or more is gold, 1 to 4 green, and 0 or below white.
		return v >= 5 ? 0xFFD700 : v > 0 ? 0x80FF80 : 0xFFFFFF;
	}

	/** Shows the page again when the game menu is open (e.g. after the own friend list arrives). */
	public static void switchPage(int page) {
		// Reopens only when the menu is already showing, so data arriving in the background does
		// not pop it open.
		if (MainCanvas.gameMenu.open) openPage(page);
	}

	public void layout() {
		for (int i = 0; i < DialogRegistry.players.size(); i++) ((Dialog) DialogRegistry.players.elementAt(i)).tick();
		Camera.follow();
		// The > 0 check keeps the counter from going below zero once the text is gone.
		if (messageTicks > 0 && --messageTicks == 0) message = null;
	}

	public void paint(Graphics g) {
		g.setColor(0x87CEEB);
		g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);
		g.setColor(0x2E6FA8);
		g.fillRect(0, MainCanvas.height / 2, MainCanvas.width, MainCanvas.height);
		// The world moves by the negative camera offset, so a shake jolts the scene but not the
		// HUD drawn after the origin is reset.
		g.translate(-Camera.x, -Camera.y);
		for (int i = 0; i < DialogRegistry.players.size(); i++) {
			Dialog d = (Dialog) DialogRegistry.players.elementAt(i);
			d.paint(g, d.x, d.y, true);
			// The held item is the first part's product frame, drawn beside the figure's head.
			// Part ids must exist in the catalogue, or findById returns null here.
			if (d.parts.size() > 0 && SpriteSheet.frames.length > 0) figure.drawFrame(g, Catalog.findById(((Part) d.parts.elementAt(0)).id).frameIndex, d.x + 6, d.y - 30, 0);
		}
		for (int i = 0; i < fishers.size(); i++) ((FisherState) fishers.elementAt(i)).paint(g);
		// Subtracts whatever translation has built up, returning to the screen origin.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		drawText(g, GameMidlet.player.name + "  " + GameMidlet.player.getMoney() + "$", 2, 2, 0);
		// The catch text starts 40 pixels below the horizon, plus menuOffset.
		if (message != null) drawWrapped(g, message, 4, MainCanvas.height / 2 + 40 + menuOffset, MainCanvas.width - 8, 0xFFFF00);
		super.paint(g);
	}

	public static void drawText(Graphics g, String s, int x, int y, int color) {
		g.setFont(Fonts.base);
		g.setColor(color);
		g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/** The screen to return to from s: a friend list stands for the screen under it. */
	static ScreenBase under(ScreenBase s) {
		// Any other screen is returned unchanged.
		return s instanceof FriendListScreen ? ((FriendListScreen) s).returnScreen : s;
	}

	static void drawWrapped(Graphics g, String text, int x, int y, int w, int color) {
		Vector lines = MainCanvas.wrap(text, w);
		// Wrapped lines are spaced by the base font's height.
		for (int i = 0; i < lines.size(); i++) drawText(g, (String) lines.elementAt(i), x, y + i * Fonts.base.getHeight(), color);
	}
}
