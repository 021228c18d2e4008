package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** A dropped connection (the name logged in elsewhere): the alert's key goes back to the login screen. */
public class DisconnectTest {
	@Test
	public void dropReturnsToLogin() throws Exception {
		Play.start();
		FriendsTest.enter("dc");
		FriendsTest.raw("dc");
		Play.await(() -> !MainCanvas.session.connected && MainCanvas.dialog != null);
		assertSame(LobbyScreen.getInstance(), MainCanvas.currentScreen);
		ScreenState.current().leftOverlay.action.execute();
		assertSame(MenuScreen.instance, MainCanvas.currentScreen);
		assertNull(MessageDispatcher.getInstance().listener);
	}
}
