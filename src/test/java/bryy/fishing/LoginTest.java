package bryy.fishing;

import static org.junit.Assert.*;

import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** Login against the stand-in server: an empty name is refused, a new name creates a character and reaches the lobby. */
public class LoginTest {
	@Test
	public void loginAndCreate() throws Exception {
		Play.start();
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
	}
}
