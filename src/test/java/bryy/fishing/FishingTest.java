package bryy.fishing;

import static org.junit.Assert.*;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** One fishing round from the world screen to a catch: reeling to 530 lands the fish and pays for it. */
public class FishingTest {
	@Test
	public void roundToCatch() throws Exception {
		Play.start();
		Play.login("ngu");
		Play.await(() -> MainCanvas.currentScreen == CharacterCreateScreen.getInstance());
		CharacterCreateScreen.getInstance().middleKey.action.execute();
		Play.await(() -> MainCanvas.currentScreen == LobbyScreen.getInstance());
		LobbyScreen.getInstance().middleKey.action.execute();
		Play.await(() -> MainCanvas.currentScreen == GameHud.getInstance());
		GameHud.getInstance().middleKey.action.execute();
		FishingScreen fs = FishingScreen.getInstance();
		Play.await(() -> MainCanvas.currentScreen == fs);
		fs.middleKey.action.execute();
		Play.await(() -> fs.middleKey != null && fs.middleKey.label.equals("Kéo"));
		fs.paint(javax.microedition.lcdui.Image.createImage(176, 220).getGraphics()); // the world, the line and the tension bar
		int money = GameMidlet.player.getMoney();
		while (fs.middleKey != null) fs.middleKey.action.execute();
		assertSame(ResultScreen.getInstance(), MainCanvas.currentScreen);
		Play.await(() -> MainCanvas.currentScreen == fs && fs.rightKey != null && fs.rightKey.label.equals("Xong"));
		assertTrue(GameMidlet.player.getMoney() > money);
		fs.rightKey.action.execute();
		Play.await(() -> fs.rightKey == fs.closeMenu);
		fs.rightKey.action.execute();
		assertSame(GameHud.getInstance(), MainCanvas.currentScreen);
	}
}
