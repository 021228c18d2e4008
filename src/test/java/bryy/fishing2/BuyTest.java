/*
 * The iron rod is bought from the lobby shop through buyRod, at 150 a time: 500 falls to 350, then
 * to 50 after two more buys, with items going from 2 to 5. A fourth try is refused and leaves both
 * counts unchanged, and the xu price still buys one, taking values[2] from 20 to 15.
 */
package bryy.fishing2;

import static org.junit.Assert.*;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import org.junit.Test;

/** The lobby's shop: the iron rod's details, buying it until the money is short, then a refusal; xu still buy. */
public class BuyTest {
  /**
   * Key 5 opens the menu and key 6 moves to the shop entry. The call waits until the details list
   * the rod with the current money, then confirms; any option keys, such as 8 for the xu price,
   * come before the final confirm.
   */
  static void buyRod(int... option) throws Exception {
    UseDropTest.key(5);
    Play.await(() -> GameMenu.open);
    UseDropTest.key(6);
    String money = "Tiền: " + GameMidlet.player.getMoney();
    Play.await(() -> DialogManager.lines().toString().equals("[Cần câu sắt, Giá: 150$ / 5 xu, Chỉ số: 6, " + money + "]"));
    UseDropTest.key(5);
    for (int k : option) UseDropTest.key(k);
    UseDropTest.key(5);
  }

  @Test
  public void buy() throws Exception {
    Play.start();
    Play.login("b2buyer");
    Play.await(() -> Game.overlay != null);
    UseDropTest.key(5);
    Play.await(() -> Game.currentScreen == MenuScreen.getInstance());
    for (int i = 0; i < 3; i++) UseDropTest.key(8);
    buyRod();
    Play.await(() -> GameMidlet.player.getMoney() == 350 && GameMidlet.items.size() == 3);
    assertEquals(102, ((ItemData) GameMidlet.items.lastElement()).id);
    buyRod();
    buyRod();
    Play.await(() -> GameMidlet.player.getMoney() == 50);
    buyRod();
    assertEquals("Bạn không đủ tiền", FriendsTest.box());
    // The pause gives a late reply time to change items or money before they are checked.
    Thread.sleep(300);
    assertEquals(5, GameMidlet.items.size());
    assertEquals(50, GameMidlet.player.getMoney());
    UseDropTest.key(13); // OK
    buyRod(8); // Mua 5 xu (of 20)
    Play.await(() -> GameMidlet.items.size() == 6 && GameMidlet.player.values[2] == 15);
  }
}
