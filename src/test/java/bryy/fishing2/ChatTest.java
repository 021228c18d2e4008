package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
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
    Play.await(() -> GameScreen.pendingCount == 1);
    MenuScreen.choose(8);
    ChatScreen c = ChatScreen.getInstance();
    assertSame(c, Game.currentScreen);
    assertEquals(0, GameScreen.pendingCount);
    c.middleSoftKey.action.perform();
    for (char k : "chao binh".toCharArray()) Game.inputDialog.textField.key(k);
    MenuState.getInstance().leftItem.action.perform();
    DataInputStream in = new DataInputStream(binh.getInputStream());
    for (int cmd = 0; cmd != -6; ) {
      cmd = in.readByte();
      int n = in.readInt();
      in.skipBytes(cmd == -6 ? 4 : n);
    }
    assertEquals("an", in.readUTF());
    assertEquals("chao binh", in.readUTF());
  }
}
