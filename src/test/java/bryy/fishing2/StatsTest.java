package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import org.junit.Test;

/** The own stats (17, -22): "Nhân vật" lists the server's values under "Chỉ số". */
public class StatsTest {
  @Test
  public void ownStats() throws Exception {
    Play.start();
    FriendsTest.enter("cs");
    MenuScreen.choose(8);
    Play.await(() -> Game.currentScreen == HomeScreen.getInstance());
    String s = NewsTest.seen();
    assertTrue(s, s.matches("[\\s\\S]*Chỉ số\n(.* [15]\n){6}[\\s\\S]*"));
  }
}
