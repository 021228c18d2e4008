package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import java.util.Vector;

/** The shop (items bought with the two currencies) and the registry that keeps the own friend list in step. */
public final class ItemMenu
{
	private static ItemMenu instance;
	public static int pendingGame = -1;
	public Vector items;
	public String title = "";
	public int selection;
	private Vector slots = new Vector();

	public static ItemMenu getInstance() {
		if (instance == null) instance = new ItemMenu();
		return instance;
	}

	/** Shows the catalogue items of ids (null = none) as shop slots. */
	public void openShop(byte type, String name, short[] ids) {
		items = new Vector();
		slots.removeAllElements();
		title = name;
		for (int i = 0; ids != null && i < ids.length; i++) {
			Product p = Catalog.findById(ids[i]);
			if (p instanceof Item) {
				slots.addElement(new ItemSlot(this, p.name, new SelectItemCommand(this, items.size()), items.size()));
				items.addElement(p);
			}
		}
		show();
	}

	/** Handler 3 and the shop: shows the slots, asking for the shop (request 20) when none are loaded. */
	public void show() {
		MainCanvas.hideLoading();
		if (items == null) {
			Network.getInstance().send(new Message(20));
			return;
		}
		GameMenu.getInstance().open(new String[] { title }, new Vector[] { slots }, slots);
		GameMenu.getInstance().show();
	}

	public void select(int index) {
		Item item = (Item) items.elementAt(index);
		Vector v = new Vector();
		v.addElement(new SoftKey("Mua " + item.prices[0] + "$", new BuyFirstItemCommand(item)));
		v.addElement(new SoftKey("Mua " + item.prices[1] + " xu", new BuySecondItemCommand(item)));
		MainCanvas.showOptions(item.name, v);
	}

	/** -48: the player used part partId; it is worn by that player. */
	public static void usePart(int id, short partId) {
		applyPart(id, partId);
		if (id == GameMidlet.player.id) MainCanvas.showMessage("Đã dùng vật phẩm.");
	}

	/** -36: the player now wears part partId. */
	public static void applyPart(int id, int partId) {
		Dialog d = DialogRegistry.find(id);
		if (d == null) return;
		for (int i = 0; i < d.parts.size(); i++)
			if (((Part) d.parts.elementAt(i)).id == partId) return;
		d.addPart(new Part(partId));
		MainCanvas.refresh();
	}

	/** -47: the chest; choosing a part asks to use it (request 27). */
	public void setContainer(Vector parts) {
		Vector v = new Vector();
		for (int i = 0; i < parts.size(); i++) {
			final Part part = (Part) parts.elementAt(i);
			v.addElement(new SoftKey(part.label + " x" + part.quantity, new Action() {
				public void execute() { Network.getInstance().send(27, part.id, 2); }
			}));
		}
		if (v.size() == 0) MainCanvas.showMessage("Rương trống.");
		else MainCanvas.showOptions("Rương đồ", v);
	}

	/** -18: one entry of the own friend list. */
	public static void registerPlayer(Dialog d) {
		if (FriendListScreen.myFriends == null) FriendListScreen.myFriends = new Vector();
		Vector v = FriendListScreen.myFriends;
		for (int i = 0; i < v.size(); i++)
			if (((Dialog) v.elementAt(i)).id == d.id) { v.setElementAt(d, i); return; }
		v.addElement(d);
	}

	/** -19: a friend went on or off line. */
	public static void updatePlayer(Dialog d, boolean online) {
		d.available = online;
		Dialog f = FriendListScreen.myFriends == null ? null : FriendListScreen.findFriend(d.id);
		if (f != null) { f.available = online; f.refresh(); }
		MainCanvas.showToast(d.name + (online ? " vừa vào game" : " vừa thoát"));
	}

	/** -21: the server added a friend (request 14, sent from the profile, which is laid out again). */
	public void addPlayer(Dialog d) {
		d.available = true;
		d.refresh();
		if (FriendListScreen.myFriends != null && FriendListScreen.findFriend(d.id) == null) {
			FriendListScreen.getInstance().addFriend(d);
			ProfileScreen.getInstance().enterFullScreen();
		}
		MainCanvas.showToast("Đã thêm " + d.name + " vào danh sách bạn");
	}

	/** -22: a player's stats (request 17). */
	public void showStats(int id, Stats s) {
		if (id == -1) { MainCanvas.showMessage("Không thể xem thông tin"); return; }
		MainCanvas.showMessage("Hạng: " + s.rank + ". Cấp: " + s.grade + ". Sức mạnh: " + s.power + ". Chính xác: " + s.accuracy
				+ ". May mắn: " + s.luck + ". Tốc độ: " + s.speed + ". Thể lực: " + s.stamina);
	}
}
