package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** The -7 popup (the Game ID offer): "Đóng" of the box does not close it; "OK" sends its id, the registration SMS goes out and says so. */
public class PopupTest {
	@Test
	public void gameIdPopup() throws Exception {
		Play.start();
		FriendsTest.enter("Bao");
		new LobbyScreen.Go(39).execute();
		Play.await(() -> MainCanvas.dialog == MainCanvas.popup);
		assertEquals("Đăng ký Game ID \"bao\" (qua tin nhắn)?", MainCanvas.dialog.text);
		ScreenState.current().rightOverlay.action.execute();
		assertSame(MainCanvas.popup, MainCanvas.dialog);
		ScreenState.current().leftOverlay.action.execute();
		Play.await(() -> MainCanvas.dialog != null && MainCanvas.dialog.text.equals("Đã gửi tin nhắn đăng ký Game ID bao tới 8000"));
		assertEquals("8000 GID bao ", org.microemu.cldc.sms.Connection.sent.lastElement());
	}
}
