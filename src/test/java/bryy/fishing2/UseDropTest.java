package bryy.fishing2;

import static org.junit.Assert.*;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import org.junit.Test;

/** In the world, a line out leaves when its name logs in elsewhere. The world menu: use the rod (the server's answer shows, the rod wears), decline dropping it, then drop it. */
public class UseDropTest {
  static void key(int k) throws Exception {
    Game.keys[k] = true;
    Play.await(() -> !Game.keys[k]);
  }

  @Test
  public void useAndDrop() throws Exception {
    Play.start();
    Play.login("b2user");
    Play.await(() -> Game.overlay != null);
    key(5);
    Play.await(() -> Game.currentScreen == MenuScreen.getInstance());
    for (Class<?> c : new Class<?>[] {RoomListScreen.class, TableScreen.class, ShopScreen.class, WorldScreen.class}) FishingTest.key(5, c);
    java.net.Socket x = FriendsTest.raw("x"); // its line is out when it logs in elsewhere
    FriendsTest.frame(x, 3, -1, "");
    FriendsTest.frame(x, 4, -1, "");
    Play.await(() -> PlayerRegistry.players.size() == 2);
    FriendsTest.raw("x");
    Play.await(() -> PlayerRegistry.players.size() == 1);
    key(12);
    Play.await(() -> DialogManager.lines().contains("Cần câu tre"));
    key(5);
    assertEquals("Bạn có muốn sử dụng vật phẩm này không ?", FriendsTest.box());
    key(5);
    Play.await(() -> FriendsTest.box().startsWith("Đã dùng Cần câu tre"));
    key(13);
    key(12);
    Play.await(() -> DialogManager.lines().contains("Độ bền: 95%"));
    for (int i = 0; i < 3; i++) key(6);
    key(5);
    assertEquals("Bạn có muốn bỏ món đồn này không ?", FriendsTest.box());
    key(13);
    assertTrue(GameMenu.open);
    assertEquals(2, GameMidlet.items.size());
    key(5);
    key(5);
    assertEquals(1, GameMidlet.items.size());
    key(12);
    Play.await(() -> DialogManager.lines().contains("Mồi giun"));
  }
}
