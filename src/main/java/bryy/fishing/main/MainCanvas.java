/*
 * The single full-screen canvas and its game loop. A thread runs step about every 50 ms. step
 * passes queued network messages to the dispatcher and queued key codes to the input dialog or the
 * current screen. It then updates the top box, the game menu or the scene, and finally the current
 * screen. paint draws the screen, the floating texts, the game menu, every open box, and a loading
 * or toast banner. Key callbacks only set flags and queue codes for step. Open boxes form a stack,
 * and the newest one is dialog and owns the soft keys it pushed on ScreenState.
 */
package bryy.fishing.main;

import bryy.fishing.Action;
import bryy.fishing.Camera;
import bryy.fishing.FishingScreen;
import bryy.fishing.Fonts;
import bryy.fishing.GameHud;
import bryy.fishing.GameMenu;
import bryy.fishing.Message;
import bryy.fishing.MessageDispatcher;
import bryy.fishing.ResourceLoader;
import bryy.fishing.Network;
import bryy.fishing.Scene;
import bryy.fishing.ScreenBase;
import bryy.fishing.ScreenState;
import bryy.fishing.SoftKey;
import bryy.fishing.TouchZone;
import bryy.fishing.UiOverlay;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The one canvas and the game's shared state; its thread runs the loop; keyStates [2/4/6/8] arrows, [5] fire, [12]/[13] soft keys. */
public class MainCanvas extends Canvas implements Runnable {
	public static MainCanvas canvas;
	public static int width, height, centerX, centerY, pointerX, pointerY, loginCount;
	public static ScreenBase currentScreen;
	/** The top box drawn over the screen, or null. */
	public static Box dialog;
	public static final Box popup = new Box(), menu = new Box(), inputDialog = new Box();
	public static GameMenu gameMenu;
	public static Object dragItem;
	public static final Session session = new Session();
	public static final Background background = new Background();
	public static final Scene scene = new Scene();
	public static final boolean[] keyStates = new boolean[14];
	public static boolean pointerPressed;
	public static final Vector messageQueue = new Vector();
	/**
	 * boxes is the stack of open boxes, oldest first. keys queues raw key codes for step. floats
	 * holds {Image or String, {x, y, age}} entries for paint.
	 */
	private static final Vector boxes = new Vector(), keys = new Vector(), floats = new Vector();
	private static final UiOverlay frame = new UiOverlay();
	/**
	 * When both are set, loading is shown instead of toast. toast clears itself after toastTicks
	 * frames.
	 */
	private static String loading, toast;
	private static int toastTicks;

	/** A text or a list of SoftKeys over the screen; its soft keys are pushed on ScreenState. */
	public static class Box {
		/**
		 * While false, the cancel key does nothing. press sets it back to true once the box
		 * closes, so it lasts for one opening.
		 */
		public boolean closable = true;
		/** The selected row. */
		public int top;
		public TextField textField;
		public String text;
		private Vector items;
		private Action yes;
		private ScreenState state;

		/**
		 * open resets top to 0, so the selection is set after it.
		 */
		public void setItems(Vector keys, int sel) {
			open(null, keys, null, "Chọn", "Đóng");
			top = sel;
		}

		void open(String text, Vector items, Action yes, String ok, String no) {
			// Closing first pops any earlier ScreenState, so reopening the same box never leaves
			// two states pushed.
			close();
			this.text = text;
			this.items = items;
			this.yes = yes;
			top = 0;
			SoftKey okKey = new SoftKey(ok, new Key(this, true));
			// The left and middle keys both confirm. The right key also confirms when the two
			// labels match, as with "OK"/"OK" for messages. With "Có"/"Không" it cancels.
			state = ScreenState.push(okKey, okKey, new SoftKey(no, new Key(this, ok.equals(no))));
			boxes.addElement(this);
			dialog = this;
		}

		public void close() {
			if (state != null) state.pop();
			state = null;
			boxes.removeElement(this);
			// The box below becomes dialog again, or dialog is null once no box remains.
			dialog = boxes.isEmpty() ? null : (Box) boxes.lastElement();
		}

		void press(boolean ok) {
			if (!ok && !closable) return;
			// The box closes before its action runs, so a box opened by the action ends up on top
			// instead of being closed.
			close();
			closable = true;
			// With items, OK runs the selected SoftKey's action; without items it runs yes. Cancel
			// only closes.
			if (ok && items != null && top < items.size()) ((SoftKey) items.elementAt(top)).action.execute();
			else if (ok && yes != null) yes.execute();
		}

		void update() {
			if (items == null || items.isEmpty()) return;
			// Example: with 3 items and top 0, up gives (0 + 3 - 1) % 3 = 2, wrapping to the last
			// row. The flag is cleared so one press moves one row.
			if (keyStates[2]) { keyStates[2] = false; top = (top + items.size() - 1) % items.size(); }
			if (keyStates[8]) { keyStates[8] = false; top = (top + 1) % items.size(); }
		}

		void paint(Graphics g) {
			int fh = Fonts.base.getHeight() + 2, w = width - 30;
			Vector lines = wrap(text, w - 10);
			// rows fits as many list rows as the height allows after the text lines. first scrolls
			// so the selected row is the last visible one. Example: height 320 and fh 14 gives
			// (320 - 28 - 30) / 14 = 18, minus the text lines.
			int rows = items == null ? 0 : Math.min(items.size(), (height - 2 * fh - 30) / fh - lines.size()), first = Math.max(0, top - rows + 1);
			int n = lines.size() + rows + (textField == null ? 0 : 1);
			// Centres the n-row block vertically, with 5 pixels of padding.
			int y = centerY - n * fh / 2 - 5;
			frame.show(null, w, n * fh + 10, 2);
			frame.paint(g);
			for (int i = 0; i < lines.size(); i++, y += fh) Fonts.normal.draw(g, (String) lines.elementAt(i), centerX, y + 5, 2);
			if (textField != null) textField.paint(g, 25, y + 3, w - 20);
			for (int i = first; i < first + rows; i++, y += fh) {
				if (i == top) UiOverlay.drawSelection(g, 20, y + 4, w - 10, fh);
				Fonts.text.draw(g, ((SoftKey) items.elementAt(i)).label, centerX, y + 5, 2);
			}
		}
	}

	/**
	 * A box's soft-key action: forwards to press with a fixed ok flag.
	 */
	static class Key implements Action {
		private final Box box;
		private final boolean ok;

		Key(Box box, boolean ok) {
			this.box = box;
			this.ok = ok;
		}

		public void execute() {
			box.press(ok);
		}
	}

	public static class Session {
		public boolean connected;
	}

	/** The backdrop pack of a room or table. */
	public static class Background {
		public void load(int id) {
			ResourceLoader.load("/bg" + id + ".av");
		}
	}

	MainCanvas() {
		canvas = this;
		setFullScreenMode(true);
		// Called by hand so width, height and the centre are set before the first paint.
		sizeChanged(getWidth(), getHeight());
		gameMenu = GameMenu.getInstance();
	}

	protected void sizeChanged(int w, int h) {
		width = w;
		height = h;
		centerX = w / 2;
		centerY = h / 2;
	}

	public void run() {
		while (true) {
			long start = System.currentTimeMillis();
			// A failing step is printed and the loop goes on, so one bad message or screen does
			// not stop the game.
			try {
				step();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			repaint();
			serviceRepaints();
			// Each frame is paced to at least 50 ms, about 20 frames a second. A frame that
			// overruns still sleeps 5 ms.
			long wait = 50 - (System.currentTimeMillis() - start);
			try { Thread.sleep(wait > 5 ? wait : 5); } catch (InterruptedException e) { }
		}
	}

	private static void step() {
		// Messages are handled oldest first. DISCONNECT goes to onDisconnect instead of dispatch.
		while (!messageQueue.isEmpty()) {
			Message m = (Message) messageQueue.elementAt(0);
			messageQueue.removeElementAt(0);
			if (m.command == Network.DISCONNECT) MessageDispatcher.getInstance().onDisconnect();
			else MessageDispatcher.getInstance().dispatch(m);
		}
		while (!keys.isEmpty()) {
			int k = ((Integer) keys.elementAt(0)).intValue();
			keys.removeElementAt(0);
			// While the input dialog is on top, keys go to its text field. With another box or the
			// game menu open they are dropped. Otherwise they reach the current screen.
			if (dialog == inputDialog) inputDialog.textField.key(k);
			else if (dialog == null && !gameMenu.open) currentScreen.onKeyEvent(k);
		}
		// Only one of these updates per frame: the top box comes before the game menu, which comes
		// before the scene. The scene updates only when it is both active and dirty.
		if (dialog != null) dialog.update();
		else if (gameMenu.open) gameMenu.update();
		else if (scene.active && scene.dirty) scene.update();
		currentScreen.update();
		currentScreen.layout();
		// A tap lasts one frame, so isTouched sees it only during the step after pointerPressed.
		pointerPressed = false;
		// Example: 40 toast ticks at about 50 ms a frame last roughly two seconds.
		if (toast != null && --toastTicks < 0) toast = null;
	}

	protected void paint(Graphics g) {
		if (currentScreen == null) return;
		currentScreen.paint(g);
		boolean world = currentScreen instanceof GameHud || currentScreen instanceof FishingScreen; // floats are placed in the world; elsewhere they age unseen
		for (int i = floats.size() - 1; i >= 0; i--) {
			Object[] f = (Object[]) floats.elementAt(i);
			int[] p = (int[]) f[1];
			if (world && f[0] instanceof Image) g.drawImage((Image) f[0], p[0] - Camera.x, p[1] - Camera.y - p[2], Graphics.HCENTER | Graphics.BOTTOM);
			else if (world) Fonts.text.draw(g, (String) f[0], p[0] - Camera.x, p[1] - Camera.y - p[2], 2);
			// p[2] is both the float's rise in pixels and its age. Each entry is drawn 31 times
			// and then removed. Walking backwards keeps the indices valid while removing.
			if (++p[2] > 30) floats.removeElementAt(i);
		}
		if (gameMenu.open) gameMenu.paint(g);
		// Boxes paint oldest first, so the top dialog is drawn over the others.
		for (int i = 0; i < boxes.size(); i++) ((Box) boxes.elementAt(i)).paint(g);
		String s = loading != null ? loading : toast;
		if (s != null) {
			int w = Fonts.text.stringWidth(s) + 16, h = Fonts.base.getHeight() + 8;
			frame.show(null, w, h, 1);
			frame.paint(g);
			Fonts.text.draw(g, s, centerX, centerY - h / 2 + 4, 2);
		}
	}

	private static int index(int key) {
		// These key codes fill the soft-key slots 12 and 13.
		if (key == -6 || key == -21) return 12;
		if (key == -7 || key == -22) return 13;
		// Digits, star and hash return -1, so they are queued as characters for text input and are
		// never read as game actions.
		if (key >= '0' && key <= '9' || key == '*' || key == '#') return -1;
		try {
			switch (canvas.getGameAction(key)) {
				case FIRE: return 5;
				case UP: return 2;
				case DOWN: return 8;
				case LEFT: return 4;
				case RIGHT: return 6;
			}
		} catch (IllegalArgumentException e) { }
		return -1;
	}

	protected void keyPressed(int key) {
		int i = index(key);
		if (i >= 0) keyStates[i] = true;
		// Fire and soft keys only set flags. Arrows and unmapped keys (-1) are also queued for
		// step.
		if (i != 5 && i < 12) keys.addElement(new Integer(key));
	}

	protected void keyRepeated(int key) {
		// A repeat counts as a new press, so holding an arrow keeps moving and a held character is
		// typed again.
		keyPressed(key);
	}

	protected void keyReleased(int key) {
		int i = index(key);
		// Fire and soft-key flags stay set after release until something else clears them, so each
		// press is seen once.
		if (i >= 0 && i < 12 && i != 5) keyStates[i] = false;
	}

	protected void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerPressed = true;
	}

	/**
	 * Splits s into lines no wider than w pixels in Fonts.normal. It breaks at spaces and forces a
	 * break at each newline. A word wider than w still gets a line of its own. null gives an empty
	 * vector.
	 */
	public static Vector wrap(String s, int w) {
		Vector v = new Vector();
		if (s == null) return v;
		StringBuffer line = new StringBuffer();
		int start = 0;
		// Example: "a b" with a narrow w reads "a", then "b" with start 2; "a b" is too wide, so
		// "a" is pushed. start becomes 4, the loop ends, and "b" is added after it.
		while (start <= s.length()) {
			int end = s.indexOf(' ', start), nl = s.indexOf('\n', start);
			if (end < 0) end = s.length();
			if (nl >= 0 && nl < end) end = nl;
			String word = s.substring(start, end);
			if (line.length() > 0 && Fonts.normal.stringWidth(line + " " + word) > w) {
				v.addElement(line.toString());
				line.setLength(0);
			}
			line.append(line.length() > 0 ? " " : "").append(word);
			// end equals nl only when a newline ended the word. end can equal s.length() while nl
			// is -1, which never matches.
			if (end == nl) {
				v.addElement(line.toString());
				line.setLength(0);
			}
			start = end + 1;
		}
		v.addElement(line.toString());
		return v;
	}

	public static boolean isTouched(int x, int y, int w, int h) {
		// Only tapped this frame counts; x and y are inclusive, x + w and y + h exclusive.
		return pointerPressed && pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
	}

	public static void resetInput() {
		for (int i = 0; i < keyStates.length; i++) keyStates[i] = false;
		pointerPressed = false;
		keys.removeAllElements();
	}

	public static void refresh() {
		canvas.repaint();
	}

	public static void showMessage(String text) {
		loading = null;
		// The loading banner is cleared, since paint draws it over the boxes.
		new Box().open(text, null, null, "OK", "OK");
	}

	public static void showAlert(String text, Action ok) {
		new Box().open(text, null, ok, "OK", "OK");
	}

	public static void showConfirm(String text, Action yes) {
		new Box().open(text, null, yes, "Có", "Không");
	}

	public static void confirm(String text, Action yes) {
		showConfirm(text, yes);
	}

	public static void showNotice(String text, boolean box) {
		showMessage(text);
	}

	public static void showOptions(String title, Vector softKeys) {
		popup.open(title, softKeys, null, "Chọn", "Đóng");
	}

	/** Opens the input dialog; OK runs ok, which reads inputDialog.textField.getText(). */
	public static void showInput(String title, Action ok) {
		// A new TextField each time makes the dialog start empty.
		inputDialog.textField = new TextField();
		inputDialog.open(title, null, ok, "OK", "Đóng");
	}

	public static void clearPopup() {
		popup.close();
	}

	public static void hideMenus() {
		menu.close();
		if (gameMenu.open) gameMenu.clear();
	}

	public static void showLoading(String text) {
		loading = text;
	}

	public static void hideLoading() {
		loading = null;
	}

	public static void showToast(String text) {
		toast = text;
		toastTicks = 40;
	}

	public static void showFloatText(String text, int x, int y, int color, int speed) {
		// color and speed are not stored; the float starts at age 0.
		floats.addElement(new Object[] { text, new int[] { x, y, 0 } });
	}

	public static void showFloatImage(int kind, int x, int y, int color, Image image) {
		floats.addElement(new Object[] { image, new int[] { x, y, 0 } });
	}

	public static void showFloatingNumber(int amount, int x, int y, int color) {
		showFloatText((amount > 0 ? "+" : "") + amount, x, y, color, 1);
	}

	/**
	 * Example: formatPrice(100, 5) gives "Giá: 100$ / 5 xu"; gold 0 leaves out the xu part.
	 */
	public static String formatPrice(int money, int gold) {
		return "Giá: " + money + "$" + (gold > 0 ? " / " + gold + " xu" : "");
	}

	/** Rows [x, y) of count rowH-high rows that show in viewH from scrollY, with pad rows either side. */
	public static TouchZone visibleRange(int scrollY, int rowH, int count, int pad, int viewH) {
		// Example: scrollY 100, rowH 20, count 50, pad 1 and viewH 200 give x = max(0, 5 - 1) = 4
		// and y = min(50, 300 / 20 + 1 + 1) = 17, so rows 4 to 16.
		return new TouchZone(Math.max(0, scrollY / rowH - pad), Math.min(count, (scrollY + viewH) / rowH + 1 + pad));
	}
}
