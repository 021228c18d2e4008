package bryy.fishing;

import static org.junit.Assert.*;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import java.net.Socket;
import org.junit.Test;

/**
 * Another's bite and catch while we are in the lobby draw no float there and leave no catch line in the world. A line
 * out before we enter the world is drawn there. Fishing rounds from the world screen to a catch until the five
 * baits are used: reeling to 530 lands the fish and pays for it; another player's catch boxes nothing while our line is
 * out; it is gone when its connection drops; with no bait left the bait is off the page and the cast is refused back to
 * the world, the player standing; "Cá vừa câu" (7, 46) then shows who caught which fish and what it was worth.
 */
public class FishingTest {
	@Test
	public void roundToCatch() throws Exception {
		Play.start();
		Play.login("ngu");
		Play.await(() -> MainCanvas.currentScreen == CharacterCreateScreen.getInstance());
		CharacterCreateScreen.getInstance().middleKey.action.execute();
		Play.await(() -> MainCanvas.currentScreen == LobbyScreen.getInstance());
		Socket z = FriendsTest.raw("z");
		FriendsTest.frame(z, 3, -1, "");
		FriendsTest.frame(z, 4, -1, "");
		Play.await(() -> GameHud.fishers.size() == 1 && ((FisherState) GameHud.fishers.elementAt(0)).hooked);
		assertFalse(NewsTest.seen().contains("Cắn câu"));
		FriendsTest.frame(z, 5, 1 << 24, "");
		FriendsTest.frame(z, 6, -1, "");
		Play.await(() -> GameHud.fishers.isEmpty() && MainCanvas.dialog != null);
		UseDropTest.press(12); // its -10 notice
		Socket other = FriendsTest.raw("x");
		FriendsTest.frame(other, 3, -1, "");
		FriendsTest.frame(other, 4, -1, "");
		Play.await(() -> GameHud.fishers.size() == 1);
		LobbyScreen.getInstance().middleKey.action.execute();
		Play.await(() -> MainCanvas.currentScreen == GameHud.getInstance());
		assertEquals(1, GameHud.fishers.size());
		assertFalse(NewsTest.seen().contains("đã câu được"));
		GameHud.getInstance().middleKey.action.execute();
		FishingScreen fs = FishingScreen.getInstance();
		Play.await(() -> MainCanvas.currentScreen == fs);
		for (int round = 0; round < 5; round++) {
			fs.middleKey.action.execute();
			if (round == 0) { // the other's bite, then its catch (the payload's first byte 1) while our line is out
				Play.await(() -> GameHud.fishers.size() == 2 && ((FisherState) GameHud.fishers.elementAt(0)).hooked);
				FriendsTest.frame(other, 5, 1 << 24, "");
				Play.await(() -> ((FisherState) GameHud.fishers.elementAt(0)).finished);
				assertNull(MainCanvas.dialog);
			}
			Play.await(() -> fs.middleKey != null && fs.middleKey.label.equals("Kéo"));
			fs.paint(javax.microedition.lcdui.Image.createImage(176, 220).getGraphics()); // the world, the line and the tension bar
			int money = GameMidlet.player.getMoney();
			while (fs.middleKey != null) fs.middleKey.action.execute();
			assertSame(ResultScreen.getInstance(), MainCanvas.currentScreen);
			Play.await(() -> MainCanvas.currentScreen == fs && fs.rightKey != null && fs.rightKey.label.equals("Xong"));
			assertTrue(GameMidlet.player.getMoney() > money);
			fs.rightKey.action.execute();
			Play.await(() -> fs.rightKey == fs.closeMenu);
		}
		Socket leaver = FriendsTest.raw("y"); // its link drops with a fish on the line: no catch is told
		FriendsTest.frame(leaver, 3, -1, "");
		FriendsTest.frame(leaver, 4, -1, "");
		Play.await(() -> GameHud.fishers.size() == 2 && ((FisherState) GameHud.fishers.lastElement()).hooked);
		leaver.close();
		Play.await(() -> DialogRegistry.players.size() == 2);
		assertFalse(NewsTest.seen().contains("y đã câu được"));
		other.close();
		Play.await(() -> DialogRegistry.players.size() == 1);
		assertEquals(1, GameMidlet.inventory.size());
		fs.middleKey.action.execute();
		Play.await(() -> MainCanvas.dialog != null);
		assertEquals("Không thể thả câu lúc này.", MainCanvas.dialog.text);
		UseDropTest.press(12);
		assertSame(GameHud.getInstance(), MainCanvas.currentScreen);
		assertEquals(0, GameMidlet.player.state);
		UseDropTest.press(12, 8, 8, 8, 12); // Menu, Cá vừa câu
		Play.await(() -> NewsTest.seen().matches("[\\s\\S]*\nngu\nCá .+\nLoại: 0  Chất lượng: [1-3]\nGiá trị: [1-9][0-9]*\n[\\s\\S]*"));
	}
}
