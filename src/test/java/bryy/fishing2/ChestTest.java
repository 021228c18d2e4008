package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import org.junit.Test;

/** "Nâng rương" (24, -53) takes its price and offers the chest; its contents show (26, -47); choosing one uses it (27, -48). */
public class ChestTest {
  @Test
  public void upgradeViewUse() throws Exception {
    Play.start();
    FriendsTest.enter("ruong");
    UseDropTest.key(13); // Nâng rương
    assertEquals("Bạn có muốn năng cấp rương không ?", FriendsTest.box());
    UseDropTest.key(12);
    Play.await(() -> FriendsTest.box().equals("Rương đã lên cấp 2. Xem rương đồ?"));
    assertEquals(400, GameMidlet.player.getMoney());
    UseDropTest.key(12);
    Play.await(() -> Game.currentScreen == HomeScreen.getInstance());
    assertTrue(NewsTest.seen().contains("Rương đồ\nCần câu tre x1\nMồi giun x5\n"));
    UseDropTest.key(5); // Chọn: the rod
    Play.await(() -> FriendsTest.box().equals("Đã dùng vật phẩm."));
  }
}
