package bryy.fishing2;

import static org.junit.Assert.*;

import bryy.fishing2.main.Game;
import org.junit.Test;

/** Login: an empty name is refused by the server; a name in use elsewhere creates a character and reaches the lobby with the rod's wear. */
public class LoginTest {
  @Test
  public void loginAndCreate() throws Exception {
    Play.start();
    FriendsTest.frame(FriendsTest.raw("b1new"), 22, 101 << 16, ""); // "b1new" elsewhere wears the rod to 5
    Play.login("");
    Play.await(() -> "Tên đăng nhập trống.".equals(FriendsTest.box()));
    assertSame(Controller.instance, Game.currentScreen);
    MenuState.getInstance().rightItem.action.perform();
    Play.login("b1new");
    Play.await(() -> "Tạo nhân vật".equals(FriendsTest.box()));
    MenuState.getInstance().leftItem.action.perform();
    Play.await(() -> Game.currentScreen == MenuScreen.getInstance());
    assertEquals("1900", Storage.load("numSupport"));
    assertEquals(5, ((ItemData) bryy.fishing2.main.GameMidlet.items.elementAt(0)).durability);
  }
}
