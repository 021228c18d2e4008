package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.MainCanvas;
import java.lang.reflect.Method;
import javax.microedition.lcdui.*;
import org.microemu.device.j2se.*;
import org.junit.Test;

/** News (-23): the item's title, "Xem" shows it whole; the notice (-8): the server's text. */
public class NewsTest {
	/** The text the canvas paints now (screen, menus, boxes), a line each: what the user reads. */
	static String seen() {
		StringBuffer b = new StringBuffer();
		try {
			Method paint = Canvas.class.getDeclaredMethod("paint", Graphics.class);
			paint.setAccessible(true);
			J2SEMutableImage i = new J2SEMutableImage(MainCanvas.width, MainCanvas.height);
			java.awt.Graphics2D a = (java.awt.Graphics2D) i.getImage().getGraphics();
			a.setClip(0, 0, MainCanvas.width, MainCanvas.height);
			paint.invoke(MainCanvas.canvas, new J2SEDisplayGraphics(a, i) {
				public void drawString(String s, int x, int y, int a) { b.append(s).append('\n'); }
			});
		} catch (Exception e) { throw new AssertionError(e); }
		return b.toString();
	}

	@Test
	public void newsAndNotice() throws Exception {
		Play.start();
		UseDropTest.enter("tin");
		new LobbyScreen.Go(36).execute();
		Play.await(() -> MainCanvas.currentScreen == NewsScreen.getInstance());
		assertTrue(seen().contains("Tin tức\nTin tức\n"));
		UseDropTest.press(5); // Xem
		assertEquals("Tin tức (Hệ thống): Chưa có tin.", MainCanvas.dialog.text);
		UseDropTest.press(12, 13); // OK, Đóng
		assertSame(LobbyScreen.getInstance(), MainCanvas.currentScreen);
		new LobbyScreen.Go(37).execute();
		Play.await(() -> seen().replace('\n', ' ').contains("Thông báo Chào tin. Đang có 1 người chơi trực tuyến."));
	}
}
