package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import org.junit.Test;

/** The server's handler replies move the lobby to the room list, a table, the world and back, to watch, then to sit; a table password is set; "Thông tin" shows the table; "Rời bàn" goes back to the tables. */
public class HandlerTest {
  static void choose(GameScreen s, int row) {
    s.state = row;
    s.middleSoftKey.action.perform();
  }

  @Test
  public void lobbyToWorldAndBack() throws Exception {
    Play.start();
    FriendsTest.enter("an");
    for (int row = 1; row >= 0; row--) { // "Vào xem" (handler 9), then "Vào bàn" (8)
      MenuScreen.choose(1);
      Play.await(() -> Game.currentScreen == RoomListScreen.getInstance());
      choose(RoomListScreen.getInstance(), 2);
      Play.await(() -> Game.currentScreen == TableScreen.getInstance());
      choose(TableScreen.getInstance(), 3);
      ShopScreen t = ShopScreen.getInstance();
      assertSame(t, Game.currentScreen);
      choose(t, 4); // Thông tin
      assertTrue(NewsTest.seen().contains("Phòng 3, bàn 4\nKhu câu: Câu ở sông\nNgười chơi: an\n"));
      InfoScreen.getInstance().rightSoftKey.action.perform();
      choose(t, 2); // Rời bàn
      Play.await(() -> Game.currentScreen == TableScreen.getInstance());
      choose(TableScreen.getInstance(), 3);
      choose(t, 3);
      Game.inputDialog.textField.key('7');
      MenuState.getInstance().leftItem.action.perform();
      Thread.sleep(500);
      assertTrue(FriendsTest.box().startsWith("Đã đặt mật khẩu cho bàn chơi."));
      MenuState.getInstance().rightItem.action.perform();
      choose(t, row);
      Play.await(() -> Game.currentScreen == WorldScreen.getInstance());
      assertEquals(8 + row, GameMidlet.state);
      WorldScreen.getInstance().rightSoftKey.action.perform();
      MenuState.getInstance().leftItem.action.perform();
      Play.await(() -> Game.currentScreen == MenuScreen.getInstance());
    }
  }
}
