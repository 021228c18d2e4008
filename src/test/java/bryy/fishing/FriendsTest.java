package bryy.fishing;

import static org.junit.Assert.*;
import static bryy.fishing.FriendListScreen.friends;
import bryy.fishing.main.MainCanvas;
import java.io.*;
import java.net.Socket;
import org.junit.Test;

/** Player lists page (an empty page falls back to 0); a player added from its profile shows in the own list, off and on line as it goes (-19), then is deleted; a cached list pages by its own kind. */
public class FriendsTest {
	/** Raw players stay referenced, so that no collected socket logs one out. */
	static final java.util.Vector players = new java.util.Vector();

	static Socket raw(String name) throws Exception {
		String url = System.getProperty("fishing.server");
		Socket s = new Socket("127.0.0.1", Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
		frame(s, 1, -1, name);
		players.addElement(s);
		return s;
	}

	static void frame(Socket s, int cmd, int id, String text) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		if (id >= 0) d.writeInt(id);
		d.writeUTF(text);
		d = new DataOutputStream(s.getOutputStream());
		d.writeByte(cmd);
		d.writeInt(b.size());
		b.writeTo(d);
	}

	static void enter(String name) throws Exception {
		Play.login(name);
		Play.await(() -> MainCanvas.currentScreen == CharacterCreateScreen.getInstance());
		CharacterCreateScreen.getInstance().middleKey.action.execute();
		Play.await(() -> MainCanvas.currentScreen == LobbyScreen.getInstance());
	}

	@Test
	public void friends() throws Exception {
		Play.start();
		for (int i = 1; i <= 5; i++) raw("p" + i);
		enter("an");
		FriendListScreen f = FriendListScreen.getInstance();
		new LobbyScreen.Go(2).execute();
		Play.await(() -> MainCanvas.currentScreen == f && friends.size() == 5);
		f.setMode(1);
		new ViewAchievementAction(f).execute();
		ProfileScreen p = ProfileScreen.getInstance();
		p.setMode(2);
		p.setMode(2);
		new LobbyScreen.Go(1).execute();
		Play.await(() -> MainCanvas.currentScreen == f && friends == FriendListScreen.myFriends && friends.size() == 1);
		Dialog p1 = (Dialog) friends.elementAt(0);
		assertTrue(p1.name.equals("p1") && p1.available);
		((Socket) players.elementAt(0)).close();
		Play.await(() -> NewsTest.seen().contains("off\np1\n"));
		raw("p1");
		Play.await(() -> NewsTest.seen().contains("on\np1\n"));
		new DeleteAction(f).execute();
		new CloseFriendAction(f).execute();
		assertSame(p, MainCanvas.currentScreen);
		FriendListScreen.myFriends = null;
		new LobbyScreen.Go(1).execute();
		Play.await(() -> MainCanvas.currentScreen == f);
		assertEquals(0, friends.size());
		new LobbyScreen.Go(3).execute();
		Play.await(() -> friends == FriendListScreen.cacheB[0]);
		new CloseFriendAction(f).execute();
		new LobbyScreen.Go(2).execute();
		new MoreAction(f).execute();
		Play.await(() -> friends.size() == 1);
		assertEquals("p5", ((Dialog) friends.elementAt(0)).name);
		new MoreAction(f).execute();
		Play.await(() -> f.listPages[0] == 0 && friends.size() == 5);
		new CloseFriendAction(f).execute();
		new LobbyScreen.Go(3).execute();
		new MoreAction(f).execute();
		Play.await(() -> f.listOffsets[0] == 1); // a cached list pages by its own kind
	}
}
