package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import java.util.Vector;
import org.junit.Test;

/** A dropped connection (the name logged in elsewhere) with the shop open: the alert's key closes it and goes back to the login screen, with no unread badge; a new login keeps no lists, pages, mode or chat. */
public class DisconnectTest {
  @Test
  public void dropReturnsToLogin() throws Exception {
    Play.start();
    java.net.Socket bob = FriendsTest.raw("bob");
    FriendsTest.enter("dc");
    FriendsTest.frame(bob, 15, GameMidlet.player.id, "hi");
    Play.await(() -> GameScreen.pendingCount == 1);
    FriendListScreen f = FriendListScreen.getInstance();
    MenuScreen.choose(5);
    Play.await(() -> Game.currentScreen == f);
    Vector old = FriendListScreen.friends;
    new CloseListAction(f).perform();
    f.pageOffsets[0] = f.pageIndexes[0] = PlayerRegistry.mode = 25;
    MenuScreen.choose(3);
    Play.await(() -> GameMenu.open);
    FriendsTest.raw("dc");
    Play.await(() -> FriendsTest.box().equals("Mất kết nối"));
    assertFalse(Game.connection.connected);
    MenuState.getInstance().rightItem.action.perform();
    assertFalse(GameMenu.open);
    assertSame(Controller.instance, Game.currentScreen);
    assertEquals(0, GameScreen.pendingCount);
    assertNull(PacketHandler.getInstance().listener);
    FriendsTest.enter("2");
    assertEquals(0, f.pageOffsets[0] + f.pageIndexes[0] + PlayerRegistry.mode);
    MenuScreen.choose(5);
    Play.await(() -> Game.currentScreen == f && FriendListScreen.friends != old);
    MenuScreen.choose(7); // the chat: neither bob's line nor bob as partner
    String s = NewsTest.seen();
    assertTrue(s, s.contains("Nhắn tin: \n") && !s.contains("bob"));
  }
}
