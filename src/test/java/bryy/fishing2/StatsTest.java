package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import org.junit.Test;

/** The own stats (17, -22): "Nhân vật" lists the server's values under "Chỉ số"; the world menu's "Chỉ số" tab shows the rank and the labels. */
public class StatsTest {
  @Test
  public void ownStats() throws Exception {
    Play.start();
    FriendsTest.enter("cs");
    MenuScreen.choose(8);
    Play.await(() -> Game.currentScreen == HomeScreen.getInstance());
    String s = NewsTest.seen();
    assertTrue(s, s.contains("Chỉ số\nHạng: 1\nSức mạnh 5\nChính xác 5\nMay mắn 5\nTốc độ 5\nThể lực 5\n"));
    UseDropTest.key(13); // Trở về
    for (Class<?> c : new Class<?>[] {RoomListScreen.class, TableScreen.class, ShopScreen.class, WorldScreen.class}) FishingTest.key(5, c);
    for (int k : new int[] {12, 4, 4}) UseDropTest.key(k); // Menu, back two tabs: Chỉ số
    s = NewsTest.seen();
    assertTrue(s, s.contains("Hạng: 1\nSức mạnh\nChính xác\nMay mắn\nTốc độ\nThể lực\n"));
  }
}
