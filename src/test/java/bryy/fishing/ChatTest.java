/*
 * A raw client sends a 15 frame to the player, which raises the badge count to one; opening chat
 * (lobby item 4) clears it, and the typed reply is read back from that client's socket.
 */
package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.GameMidlet;
import java.io.DataInputStream;
import java.net.Socket;
import org.junit.Test;

/** A chat message from another player raises the badge, reading clears it, and the reply reaches that player. */
public class ChatTest {
	@Test
	public void chat() throws Exception {
		Play.start();
		Socket binh = FriendsTest.raw("binh");
		FriendsTest.enter("an");
		FriendsTest.frame(binh, 15, GameMidlet.player.id, "chao an");
		Play.await(() -> ScreenBase.coinCount == 1);
		new LobbyScreen.Go(4).execute();
		assertEquals(0, ScreenBase.coinCount);
		ChatScreen c = ChatScreen.getInstance();
		for (char k : "chao binh".toCharArray()) c.onKeyEvent(k);
		c.leftKey.action.execute();
		DataInputStream in = new DataInputStream(binh.getInputStream());
		// Whole frames are skipped until a -6 frame; only its first 4 bytes are skipped, so its
		// sender and text are read next.
		for (int cmd = 0; cmd != -6; ) {
			cmd = in.readByte();
			int n = in.readInt();
			in.skipBytes(cmd == -6 ? 4 : n);
		}
		assertEquals("an", in.readUTF());
		assertEquals("chao binh", in.readUTF());
	}
}
