package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import java.util.Vector;

/** The lobby after login: enter the world, rooms, shop, friends, chat, news, notices, profile, chest. */
public final class LobbyScreen extends ListScreen
{
	private static LobbyScreen instance;

	public static LobbyScreen getInstance() {
		if (instance == null) instance = new LobbyScreen();
		return instance;
	}

	private LobbyScreen() {
		rows.addElement(new SoftKey("Vào câu cá", new Go(0)));
		rows.addElement(new SoftKey("Phòng chơi", new Go(30)));
		addCommon(rows);
		rows.addElement(new SoftKey("Nâng cấp rương", new Go(6)));
		rows.addElement(new SoftKey("Game ID", new Go(39)));
		rows.addElement(new SoftKey("Nạp xu", new Go(35)));
		middleKey = new SoftKey("Chọn", this);
	}

	/** The rows the lobby and the world menu share. */
	static void addCommon(Vector v) {
		v.addElement(new SoftKey("Cửa hàng", new Go(20)));
		v.addElement(new SoftKey("Bạn bè", new Go(1)));
		v.addElement(new SoftKey("Người chơi", new Go(2)));
		v.addElement(new SoftKey("Đại gia", new Go(3)));
		v.addElement(new SoftKey("Tin nhắn", new Go(4)));
		v.addElement(new SoftKey("Hồ sơ", new Go(5)));
		v.addElement(new SoftKey("Tin tức", new Go(36)));
		v.addElement(new SoftKey("Thông báo", new Go(37)));
	}

	/** Queues game (a map) for the world, emptied of an earlier visit (the join's 45s draw the lines out), and sends table action 2 + index (request 31): 0 joins (-1 8), 2 goes straight in (-1 9, with a transition). */
	static void enterGame(int game, int table, int index) {
		ItemMenu.pendingGame = game;
		DialogRegistry.players.removeAllElements();
		GameHud.fishers.removeAllElements();
		GameHud.getInstance().showMessage(null);
		ItemMenu.getInstance().selection = table;
		GameScreen.getInstance().setup(game, GameMidlet.player);
		InfoScreen.roomId = game;
		InfoScreen.tableId = table;
		new DelayedAction(InfoScreen.getInstance(), index).execute();
	}

	/** Shown after login and after leaving a game. */
	public void show() {
		mode = 0;
		reopen();
	}

	public void reopen() {
		GameMidlet.player.roomId = GameMidlet.sceneId = -1;
		MainCanvas.hideLoading();
		enterFullScreen();
	}

	String title() {
		return "Sảnh chờ - " + GameMidlet.player.name;
	}

	/** The lobby's and the world menu's commands; 20 and above send that request with no fields. */
	static final class Go implements Action {
		private final int what;

		Go(int what) {
			this.what = what;
		}

		public void execute() {
			MainCanvas.hideMenus();
			switch (what) {
				case 0: enterGame(0, 0, 2); break;
				case 1: FriendListScreen.getInstance().openOwn(); break;
				case 2: DialogRegistry.mode = 13; FriendListScreen.getInstance().openPlayers(); break;
				case 3: DialogRegistry.mode = 13; FriendListScreen.getInstance().openTopPlayers(); break;
				case 4: ChatScreen.getInstance().show(); break;
				case 5: ProfileScreen.getInstance().open(GameMidlet.player.id, GameMidlet.player.name); ProfileScreen.getInstance().open(MainCanvas.currentScreen); break;
				case 6: new EnterRoomAction(GameMidlet.player).execute(); break;
				case 7: GameService.getInstance().send(3); break;
				case 8: Network.getInstance().send(7, GameMidlet.player.id, 4); break;
				default: GameService.getInstance().send(what);
			}
		}
	}
}
