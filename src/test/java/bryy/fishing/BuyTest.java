package bryy.fishing;

import static org.junit.Assert.*;
import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** Shop: an item's details show; each purchase takes its price (the money line shows it) and adds the item; short of money, nothing is bought; xu still buy. */
public class BuyTest {
	@Test
	public void buy() throws Exception {
		Play.start();
		UseDropTest.enter("bt");
		new LobbyScreen.Go(20).execute();
		Play.await(() -> GameMenu.getInstance().open);
		UseDropTest.press(6); // Cần câu sắt, 150$
		assertEquals("Tiền: 500", GameMenu.info.elementAt(3));
		for (int i = 1; i <= 4; i++) {
			UseDropTest.press(12, 12); // its options, Mua 150$
			int n = Math.min(i, 3);
			Play.await(() -> GameMidlet.inventory.size() == 2 + n && GameMenu.info.contains("Tiền: " + (500 - 150 * n)));
		}
		assertEquals("Bạn không đủ tiền", MainCanvas.dialog.text);
		Thread.sleep(500);
		assertEquals("Bạn không đủ tiền", MainCanvas.dialog.text);
		assertEquals(5, GameMidlet.inventory.size());
		UseDropTest.press(12, 12, 8, 12); // OK, its options, Mua 5 xu (of 20)
		Play.await(() -> GameMidlet.inventory.size() == 6 && GameMidlet.player.balances[2] == 15);
	}
}
