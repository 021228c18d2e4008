package bryy.fishing2;

import static org.junit.Assert.*;
import org.junit.Test;

/** "Nạp xu" (35): the server's -54 prompt; yes sends its SMS and says so. */
public class SmsTest {
  @Test
  public void topUp() throws Exception {
    Play.start();
    FriendsTest.enter("sms");
    MenuScreen.choose(13);
    Play.await(() -> FriendsTest.box().equals("Nạp 10 xu qua tin nhắn tới 8000?"));
    UseDropTest.key(12); // Có
    Play.await(() -> FriendsTest.box().equals("Đã gửi tin nhắn NAP sms tới 8000"));
    assertEquals("8000 NAP sms", org.microemu.cldc.sms.Connection.sent.lastElement());
  }
}
