/*
 * Two raw clients connect before "an" logs in, and cuong is added as a friend from his profile.
 * Binh's 15 frame raises the pending count, and opening chat (menu item 7) clears it. Each reply
 * is checked by reading it off the receiving client's socket.
 */
package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import org.junit.Test;

/** A chat message from another player raises the badge, reading clears it, and the reply reaches that player; "Chọn bạn" makes a friend the partner. */
public class ChatTest {
  @Test
  public void chat() throws Exception {
    Play.start();
    Socket binh = FriendsTest.raw("binh"), cuong = FriendsTest.raw("cuong");
    FriendsTest.enter("an");
    FriendListScreen f = FriendListScreen.getInstance();
    MenuScreen.choose(6);
    Play.await(() -> Game.currentScreen == f && FriendListScreen.friends.size() == 3);
    f.state = 2;
    new AchievementsAction(f).perform();
    ProfileScreen p = ProfileScreen.getInstance();
    p.setState(2);
    p.middleSoftKey.action.perform();
    Play.await(() -> FriendsTest.box().startsWith("Đã thêm cuong"));
    p.rightSoftKey.action.perform();
    FriendsTest.frame(binh, 15, GameMidlet.player.id, "chao an");
    Play.await(() -> GameScreen.pendingCount == 1);
    MenuScreen.choose(7);
    ChatScreen c = ChatScreen.getInstance();
    assertSame(c, Game.currentScreen);
    assertEquals(0, GameScreen.pendingCount);
    say(c, "chao binh");
    assertEquals("an: chao binh", heard(binh));
    c.leftSoftKey.action.perform();
    // The left soft key opens a friend list that holds only cuong; its middle key makes him the
    // chat partner.
    Play.await(() -> Game.currentScreen == f && FriendListScreen.friends.size() == 1);
    f.middleSoftKey.action.perform();
    say(c, "chao cuong");
    assertEquals("an: chao cuong", heard(cuong));
    c.rightSoftKey.action.perform();
    assertSame(MenuScreen.getInstance(), Game.currentScreen);
  }

  /**
   * The middle soft key opens the input, the text is typed into it, and the menu's left item sends
   * it, so the chat screen must be current.
   */
  static void say(ChatScreen c, String text) {
    c.middleSoftKey.action.perform();
    for (char k : text.toCharArray()) Game.inputDialog.textField.key(k);
    MenuState.getInstance().leftItem.action.perform();
  }

  /** The sender and text of the next chat message (-6) that s receives. */
  static String heard(Socket s) throws IOException {
    // Each blocking read fails after 20 seconds instead of hanging. A -6 frame has only its first
    // 4 bytes skipped, and the rest is read as sender and text; other frames are skipped whole.
    s.setSoTimeout(20000);
    DataInputStream in = new DataInputStream(s.getInputStream());
    for (int cmd = 0; cmd != -6; ) {
      cmd = in.readByte();
      int n = in.readInt();
      in.skipBytes(cmd == -6 ? 4 : n);
    }
    return in.readUTF() + ": " + in.readUTF();
  }
}
