package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import org.junit.Test;

/** A dropped connection (the name logged in elsewhere): the alert's key goes back to the login screen. */
public class DisconnectTest {
  @Test
  public void dropReturnsToLogin() throws Exception {
    Play.start();
    FriendsTest.enter("dc");
    FriendsTest.raw("dc");
    Play.await(() -> FriendsTest.box().equals("Mất kết nối"));
    assertFalse(Game.connection.connected);
    MenuState.getInstance().rightItem.action.perform();
    assertSame(Controller.instance, Game.currentScreen);
    assertNull(PacketHandler.getInstance().listener);
  }
}
