package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** In the world, a line out leaves when its name logs in elsewhere. Inventory: the rod's details; using it shows the server's answer and wears it; dropping the bait, declined once, then done, from the one list. */
public class UseDropTest {
	/** Presses keys (12/13 soft keys, 6 right, 8 down) one by one, as the loop reads them. */
	static void press(int... ks) throws Exception {
		for (int k : ks) {
			MainCanvas.keyStates[k] = true;
			Play.await(() -> !MainCanvas.keyStates[k]);
			Thread.sleep(100);
		}
	}

	static void enter(String name) throws Exception {
		FriendsTest.enter(name);
		Thread.sleep(300);
		while (MainCanvas.dialog != null) press(12);
	}

	@Test
	public void useAndDrop() throws Exception {
		Play.start();
		enter("ud");
		new LobbyScreen.Go(0).execute();
		Play.await(() -> MainCanvas.currentScreen == GameHud.getInstance());
		java.net.Socket x = FriendsTest.raw("x"); // its line is out when it logs in elsewhere
		FriendsTest.frame(x, 3, -1, "");
		FriendsTest.frame(x, 4, -1, "");
		Play.await(() -> DialogRegistry.players.size() == 2);
		FriendsTest.raw("x");
		Play.await(() -> DialogRegistry.players.size() == 1);
		press(12, 12); // Menu, Hành trang
		assertEquals("Độ bền: 100%", GameMenu.info.elementAt(0));
		press(12, 12); // the rod's options, Sử dụng
		assertEquals("Bạn có muốn sử dụng vật phẩm này không ?", MainCanvas.dialog.text);
		press(12);
		Play.await(() -> MainCanvas.dialog != null && MainCanvas.dialog.text.startsWith("Đã dùng"));
		press(12, 12, 12); // OK, Menu, Hành trang
		assertEquals("Độ bền: 95%", GameMenu.info.elementAt(0));
		press(6, 12, 8, 12); // the bait, Bỏ đi
		assertEquals("Bạn có muốn bỏ món đồn này không ?", MainCanvas.dialog.text);
		press(13, 12, 8, 12); // Không, then Bỏ đi again
		assertEquals(2, GameMidlet.inventory.size());
		press(12);
		assertEquals(1, GameMidlet.player.parts.size()); // the page's list
	}
}
