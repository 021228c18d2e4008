/*
 * Walks the screens the handler replies drive: lobby item 30 opens the room list, the room list
 * then the table each get the same mode twice, the info screen's password box is checked, and mode
 * 0 reaches the world in room 1. A room action there, with key 12 held, brings the user back to
 * the lobby.
 */
package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** The server's handler replies (-1) move the user: lobby, room list, table, world, lobby; the table password box opens empty. */
public class HandlerTest {
	@Test
	public void lobbyRoomTableWorldLobby() throws Exception {
		Play.start();
		FriendsTest.enter("an");
		new LobbyScreen.Go(30).execute();
		Play.await(() -> MainCanvas.currentScreen == RoomListScreen.getInstance());
		RoomListScreen.getInstance().setMode(1);
		RoomListScreen.getInstance().setMode(1);
		Play.await(() -> MainCanvas.currentScreen == TableScreen.getInstance());
		TableScreen.getInstance().setMode(2);
		TableScreen.getInstance().setMode(2);
		InfoScreen.getInstance().setMode(1);
		// On each of the two rounds the box must open empty, even though '7' was typed and the
		// left overlay pressed twice in the round before.
		for (int i = 0; i < 2; i++) {
			InfoScreen.getInstance().setMode(1);
			assertEquals("", MainCanvas.inputDialog.textField.getText());
			MainCanvas.inputDialog.textField.key('7');
			ScreenState.current().leftOverlay.action.execute();
			ScreenState.current().leftOverlay.action.execute();
		}
		InfoScreen.getInstance().setMode(0);
		InfoScreen.getInstance().setMode(0);
		Play.await(() -> MainCanvas.currentScreen == GameHud.getInstance());
		assertEquals(1, GameMidlet.player.roomId);
		new EnterRoomAction(GameMidlet.player).execute();
		// This raises the left soft key for the main loop to read.
		MainCanvas.keyStates[12] = true;
		Play.await(() -> MainCanvas.currentScreen == LobbyScreen.getInstance());
		assertEquals(8, GameMidlet.handler);
	}
}
