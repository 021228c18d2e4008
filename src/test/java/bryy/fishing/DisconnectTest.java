package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import java.util.Vector;
import org.junit.Test;

/** A dropped connection (the name logged in elsewhere): with boxes open: the alert's right key closes them all and goes back to the login screen, with no unread badge; a new login keeps no lists, pages, mode or chat. */
public class DisconnectTest {
	@Test
	public void dropReturnsToLogin() throws Exception {
		Play.start();
		java.net.Socket bob = FriendsTest.raw("bob");
		FriendsTest.enter("dc");
		FriendsTest.frame(bob, 15, GameMidlet.player.id, "hi");
		Play.await(() -> ScreenBase.coinCount == 1);
		FriendListScreen f = FriendListScreen.getInstance();
		new LobbyScreen.Go(2).execute();
		Play.await(() -> MainCanvas.currentScreen == f);
		Vector old = FriendListScreen.friends;
		new CloseFriendAction(f).execute();
		f.listOffsets[0] = f.listPages[0] = DialogRegistry.mode = 25;
		new LobbyScreen.Go(39).execute(); // the Game ID popup, then a password box
		Play.await(() -> MainCanvas.dialog == MainCanvas.popup);
		MainCanvas.showInput("", null);
		FriendsTest.raw("dc");
		Play.await(() -> !MainCanvas.session.connected && MainCanvas.dialog != null);
		assertSame(LobbyScreen.getInstance(), MainCanvas.currentScreen);
		ScreenState.current().rightOverlay.action.execute();
		assertSame(MenuScreen.instance, MainCanvas.currentScreen);
		assertTrue(MainCanvas.dialog == null && MainCanvas.popup.closable);
		assertEquals(0, ScreenBase.coinCount);
		assertNull(MessageDispatcher.getInstance().listener);
		FriendsTest.enter("2");
		assertEquals(0, f.listOffsets[0] + f.listPages[0] + DialogRegistry.mode);
		new LobbyScreen.Go(2).execute();
		Play.await(() -> MainCanvas.currentScreen == f && FriendListScreen.friends != old);
		new LobbyScreen.Go(4).execute(); // the chat: neither bob's line nor bob as partner
		String s = NewsTest.seen();
		assertTrue(s, s.contains("Tin nhắn (chọn bạn)") && !s.contains("bob"));
	}
}
