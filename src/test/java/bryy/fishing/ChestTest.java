package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** The chest upgrade (24, -53) takes its price and offers the chest; its contents show (26, -47); choosing one uses it (27, -48). */
public class ChestTest {
	@Test
	public void upgradeViewUse() throws Exception {
		Play.start();
		UseDropTest.enter("ruong");
		new LobbyScreen.Go(6).execute(); // Nâng cấp rương
		assertEquals("Bạn có muốn năng cấp rương không ?", MainCanvas.dialog.text);
		UseDropTest.press(12);
		Play.await(() -> MainCanvas.dialog != null && MainCanvas.dialog.text.equals("Rương đã lên cấp 2. Xem rương đồ?"));
		assertEquals(400, GameMidlet.player.getMoney());
		UseDropTest.press(12);
		Play.await(() -> NewsTest.seen().contains("Rương đồ\nCần câu tre x1\nMồi giun x5\n"));
		UseDropTest.press(12); // Chọn: the rod
		Play.await(() -> MainCanvas.dialog != null && MainCanvas.dialog.text.equals("Đã dùng vật phẩm."));
	}
}
