package bryy.fishing2;

import static org.junit.Assert.*;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import java.net.Socket;
import org.junit.Test;

/**
 * Another's bite and catch while we are off the world draw no float there and leave no catch line in it. From the lobby
 * to the world ("Vào xem"), where a line out before we came is drawn, its float on the screen; rounds pulled to a catch and "Xong"
 * until the five baits are used, each with more money; another player's catch boxes nothing while our line is out, and it
 * is gone when its connection drops; with no bait left the bait is off the list and the cast is refused back to the world;
 * "Thông tin cá" (7, 46) then shows which fish who caught and what it was worth.
 */
public class FishingTest {
  /** Presses a key (5 fire, 13 right soft) and waits until the loop took it and the screen is a `next`. */
  static void key(int k, Class<?> next) throws Exception {
    Game.keys[k] = true;
    Play.await(() -> !Game.keys[k] && next.isInstance(Game.currentScreen));
  }

  @Test
  public void roundToCatch() throws Exception {
    Play.start();
    Play.login("b1fisher");
    Play.await(() -> Game.overlay != null);
    for (Class<?> c : new Class<?>[] {MenuScreen.class, RoomListScreen.class, TableScreen.class, ShopScreen.class}) key(5, c);
    Socket z = FriendsTest.raw("z");
    FriendsTest.frame(z, 3, -1, "");
    FriendsTest.frame(z, 4, -1, "");
    Play.await(() -> WorldScreen.bobbers.size() == 1 && ((FisherState) WorldScreen.bobbers.elementAt(0)).pulling);
    assertFalse(NewsTest.seen().contains("Cắn câu"));
    FriendsTest.frame(z, 5, 1 << 24, "");
    FriendsTest.frame(z, 6, -1, "");
    Play.await(() -> WorldScreen.bobbers.isEmpty() && !FriendsTest.box().isEmpty());
    key(13, ShopScreen.class); // its -10 notice
    Socket other = FriendsTest.raw("x");
    FriendsTest.frame(other, 3, -1, "");
    FriendsTest.frame(other, 4, -1, "");
    Play.await(() -> WorldScreen.bobbers.size() == 1);
    ShopScreen.getInstance().state = 1; // "Vào xem"
    key(5, WorldScreen.class);
    assertEquals(1, WorldScreen.bobbers.size());
    assertFalse(NewsTest.seen().contains("đã câu được"));
    assertTrue(((FisherState) WorldScreen.bobbers.elementAt(0)).zones[FisherState.slotCount - 1].x < Game.width);
    key(5, FishingScreen.class);
    FishingScreen fs = FishingScreen.getInstance();
    for (int round = 0; round < 5; round++) {
      key(5, FishingScreen.class);
      if (round == 0) { // the other's bite, then its catch (the payload's first byte 1) while our line is out
        Play.await(() -> WorldScreen.bobbers.size() == 2 && ((FisherState) WorldScreen.bobbers.elementAt(0)).pulling);
        FriendsTest.frame(other, 5, 1 << 24, "");
        Play.await(() -> ((FisherState) WorldScreen.bobbers.elementAt(0)).finished);
        assertEquals("", FriendsTest.box());
      }
      Play.await(() -> fs.middleSoftKey != null && "Kéo".equals(fs.middleSoftKey.label));
      fs.paint(javax.microedition.lcdui.Image.createImage(176, 220).getGraphics()); // the world, the line and the tension bar
      int money = GameMidlet.player.getMoney();
      while (fs.middleSoftKey != null) key(5, FishingScreen.class);
      Play.await(() -> fs.rightSoftKey != null && "Xong".equals(fs.rightSoftKey.label));
      key(13, FishingScreen.class);
      Play.await(() -> fs.rightSoftKey != null && "Đóng".equals(fs.rightSoftKey.label));
      assertTrue(GameMidlet.player.getMoney() > money);
    }
    assertEquals(2, PlayerRegistry.players.size());
    other.close();
    Play.await(() -> PlayerRegistry.players.size() == 1);
    assertEquals(1, GameMidlet.items.size());
    key(5, FishingScreen.class);
    Play.await(() -> FriendsTest.box().equals("Không thể thả câu lúc này."));
    key(5, WorldScreen.class);
    Socket leaver = FriendsTest.raw("y"); // its link drops with a fish on the line: no catch is told
    FriendsTest.frame(leaver, 3, -1, "");
    FriendsTest.frame(leaver, 4, -1, "");
    Play.await(() -> WorldScreen.bobbers.size() == 1 && ((FisherState) WorldScreen.bobbers.lastElement()).pulling);
    leaver.close();
    Play.await(() -> PlayerRegistry.players.size() == 1);
    assertFalse(NewsTest.seen().contains("y đã câu được"));
    for (int k : new int[] {12, 4, 6, 5}) UseDropTest.key(k); // Menu, the last tab (Chức năng), Thông tin cá
    Play.await(() -> NewsTest.seen().matches("[\\s\\S]*\nCá .+\nb1fisher\nLoại: 0  Chất lượng: [1-3]\nGiá trị: [1-9][0-9]*\n[\\s\\S]*"));
  }
}
