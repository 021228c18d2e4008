package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** The own stats (17, -22): the profile's "Chỉ số" shows the server's values; the world menu's "Chỉ số" tab shows the rank and the labels. */
public class StatsTest {
	@Test
	public void ownStats() throws Exception {
		Play.start();
		UseDropTest.enter("cs");
		new LobbyScreen.Go(5).execute(); // Hồ sơ
		Play.await(() -> MainCanvas.dialog != null && MainCanvas.dialog.text.startsWith("Tên: cs."));
		UseDropTest.press(12, 8, 5); // OK, Chỉ số, Chọn
		Play.await(() -> MainCanvas.dialog != null);
		assertEquals("Hạng: 1. Cấp: 1. Sức mạnh: 5. Chính xác: 5. May mắn: 5. Tốc độ: 5. Thể lực: 5", MainCanvas.dialog.text);
		UseDropTest.press(12); // OK
		new LobbyScreen.Go(0).execute();
		Play.await(() -> MainCanvas.currentScreen == GameHud.getInstance());
		UseDropTest.press(12, 8, 12); // Menu, Chỉ số
		String s = NewsTest.seen();
		assertTrue(s, s.contains("Hạng: 1\nTốc độ\nSức mạnh\nChính xác\nMay mắn\nThể lực\n"));
	}
}
