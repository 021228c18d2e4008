/*
 * Drives the game client against the local server to test the friend and player lists. raw opens
 * extra bare socket logins so the lists hold more players, and frame writes one request frame by
 * hand. box reads the open overlay's text, and enter logs in and creates a character to reach the
 * menu. The test pages the list, adds a friend from a profile, watches the friend go off and on
 * line as its socket closes and reopens, deletes it, then compares the two list kinds. Sockets
 * stay in the shared players vector.
 */
package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import java.io.*;
import java.net.Socket;
import java.util.Vector;
import org.junit.Test;

/** A player list pages (an empty page falls back to 0); a player added from its profile shows in the own list, off and on line as it goes (-19), then is deleted; a cached list updates and pages by its own kind. */
public class FriendsTest {
  /** Raw players stay referenced, so that no collected socket logs one out. */
  static final java.util.Vector players = new java.util.Vector();

  static Socket raw(String name) throws Exception {
    String url = System.getProperty("fishing.server");
    Socket s = new Socket("127.0.0.1", Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
    // Command 1 is login; id -1 leaves the payload as just the name.
    frame(s, 1, -1, name);
    players.addElement(s);
    return s;
  }

  static void frame(Socket s, int cmd, int id, String text) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    DataOutputStream d = new DataOutputStream(b), o = new DataOutputStream(s.getOutputStream());
    // A negative id writes no int field, for requests whose payload starts with text or is empty.
    if (id >= 0) d.writeInt(id);
    d.writeUTF(text);
    o.writeByte(cmd);
    // The length counts only the payload, matching the server's readInt then readFully.
    o.writeInt(b.size());
    b.writeTo(o);
  }

  static String box() {
    // Gives an empty string when nothing is open; any open overlay is cast to Game.Box.
    return Game.overlay == null ? "" : ((Game.Box) Game.overlay).text;
  }

  static void enter(String name) throws Exception {
    Play.login(name);
    Play.await(() -> box().equals("Tạo nhân vật"));
    MenuState.getInstance().leftItem.action.perform();
    Play.await(() -> Game.currentScreen == MenuScreen.getInstance());
  }

  @Test
  public void friends() throws Exception {
    Play.start();
    // These five players plus "an" make six, so with 5 per page, page 0 holds 5 and page 1 holds
    // 1.
    for (int i = 1; i <= 5; i++) raw("p" + i);
    enter("an");
    FriendListScreen f = FriendListScreen.getInstance();
    MenuScreen.choose(5);
    Play.await(() -> Game.currentScreen == f && FriendListScreen.friends.size() == 5);
    new ViewMoreAction(f).perform();
    Play.await(() -> FriendListScreen.friends.size() == 1);
    new ViewMoreAction(f).perform();
    // The third page is empty, so the list falls back to page 0 with 5 entries.
    Play.await(() -> f.pageIndexes[0] == 0 && FriendListScreen.friends.size() == 5);
    // state is the selected row.
    String n = ((Dialog) FriendListScreen.friends.elementAt(f.state)).name;
    new AchievementsAction(f).perform();
    ProfileScreen p = ProfileScreen.getInstance();
    Play.await(() -> box().startsWith("Tên: " + n + "."));
    p.setState(2);
    p.middleSoftKey.action.perform();
    Play.await(() -> box().startsWith("Đã thêm " + n));
    p.rightSoftKey.action.perform();
    MenuScreen.choose(4);
    Play.await(() -> Game.currentScreen == f && f.tabIndex == 0);
    Dialog p1 = (Dialog) FriendListScreen.friends.elementAt(0);
    assertTrue(p1.name.equals(n) && p1.online);
    ((Socket) players.elementAt(n.charAt(1) - '1')).close();
    // Closing that player's socket, found at index n.charAt(1) - '1' (e.g. "p3" gives 2), makes
    // the server send -19 off.
    Play.await(() -> NewsTest.seen().contains("off\n" + n + "\n"));
    // Logging the same name in again sends -19 on.
    raw(n);
    Play.await(() -> NewsTest.seen().contains("on\n" + n + "\n"));
    new DeleteAction(f).perform();
    assertEquals("Đã xóa " + n + " ra khỏi danh sách", box());
    assertEquals(0, FriendListScreen.friends.size());
    new CloseListAction(f).perform();
    assertSame(MenuScreen.getInstance(), Game.currentScreen);
    MenuScreen.choose(6);
    Play.await(() -> f.tabIndex == 1 && FriendListScreen.friends.size() == 5);
    new CloseListAction(f).perform();
    MenuScreen.choose(5);
    Vector top = FriendListScreen.friends;
    new UpdateAction(f).perform();
    // Waits until an update replaces the cached Vector.
    Play.await(() -> FriendListScreen.friends != top);
    assertNotEquals("an", ((Dialog) FriendListScreen.friends.elementAt(0)).name); // by money, not by name
    new CloseListAction(f).perform();
    MenuScreen.choose(6);
    new ViewMoreAction(f).perform();
    // An offset of 1 means the next page was taken in the by-name list.
    Play.await(() -> f.pageOffsets[0] == 1); // by name again
  }
}
