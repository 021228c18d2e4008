package bryy.fishing;

import static org.junit.Assert.*;

import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** Login against the stand-in server: an empty name is refused, a name in use elsewhere creates a character and reaches the lobby with the rod's wear. */
public class LoginTest {
	@Test
	public void loginAndCreate() throws Exception {
		Play.start();
		FriendsTest.frame(FriendsTest.raw("an"), 22, 101 << 16, ""); // "an" elsewhere wears the rod to 5
		Play.login("");
		Play.await(() -> MainCanvas.dialog != null);
		assertEquals("Tên đăng nhập trống.", MainCanvas.dialog.text);
		assertSame(MenuScreen.instance, MainCanvas.currentScreen);
		ScreenState.current().leftOverlay.action.execute();
		Play.login("an");
		Play.await(() -> MainCanvas.currentScreen == CharacterCreateScreen.getInstance());
		CharacterCreateScreen.getInstance().middleKey.action.execute();
		Play.await(() -> MainCanvas.currentScreen == LobbyScreen.getInstance());
		assertEquals("1900", Settings.load("numSupport"));
		assertEquals(5, ((InventoryItem) bryy.fishing.main.GameMidlet.inventory.elementAt(0)).durability);
	}
}
