package bryy.fishing2;

import static org.junit.Assert.*;
import org.junit.Test;

/** The -7 popup (the Game ID offer): it has no closing key, and another's catch leaves it open; "OK" sends its id, the registration SMS goes out and says so. */
public class PopupTest {
  @Test
  public void gameIdPopup() throws Exception {
    Play.start();
    FriendsTest.enter("Bao");
    MenuScreen.choose(12);
    Play.await(() -> FriendsTest.box().equals("Đăng ký Game ID \"bao\" (qua tin nhắn)?"));
    java.net.Socket c = FriendsTest.raw("c");
    FriendsTest.frame(c, 3, -1, "");
    FriendsTest.frame(c, 4, -1, "");
    Play.await(() -> WorldScreen.bobbers.size() == 1 && ((FisherState) WorldScreen.bobbers.elementAt(0)).pulling);
    FriendsTest.frame(c, 5, 1 << 24, "");
    Play.await(() -> ((FisherState) WorldScreen.bobbers.elementAt(0)).finished);
    MenuState.getInstance().rightItem.action.perform();
    assertTrue(FriendsTest.box().startsWith("Đăng ký Game ID"));
    MenuState.getInstance().leftItem.action.perform();
    Play.await(() -> FriendsTest.box().equals("Đã gửi tin nhắn GID bao tới 8000"));
    assertEquals("8000 GID bao ", org.microemu.cldc.sms.Connection.sent.lastElement());
  }
}
