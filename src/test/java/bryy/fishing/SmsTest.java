package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** "Nạp xu" (35): the server's -54 prompt; yes sends its SMS and says so. */
public class SmsTest {
	@Test
	public void topUp() throws Exception {
		Play.start();
		UseDropTest.enter("sms");
		new LobbyScreen.Go(35).execute();
		Play.await(() -> MainCanvas.dialog != null);
		assertEquals("Nạp 10 xu qua tin nhắn tới 8000?", MainCanvas.dialog.text);
		UseDropTest.press(12); // Có
		Play.await(() -> MainCanvas.dialog != null && MainCanvas.dialog.text.equals("Đã gửi tin nhắn tới 8000"));
		assertEquals("8000 NAP sms", org.microemu.cldc.sms.Connection.sent.lastElement());
	}
}
