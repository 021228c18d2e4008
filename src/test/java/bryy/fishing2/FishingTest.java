package bryy.fishing2;

import static org.junit.Assert.*;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import org.junit.Test;

/** From the lobby to the world, a round pulled to a catch, "Xong", then "Đóng" with more money. */
public class FishingTest {
  /** Presses a key (5 fire, 13 right soft) and waits until the loop took it and the screen is a `next`. */
  static void key(int k, Class<?> next) throws Exception {
    Game.keys[k] = true;
    Play.await(() -> !Game.keys[k] && next.isInstance(Game.currentScreen));
  }

  @Test
  public void roundToCatch() throws Exception {
    Play.start();
    Play.login("b1fisher");
    Play.await(() -> Game.overlay != null);
    for (Class<?> c : new Class<?>[] {MenuScreen.class, RoomListScreen.class, TableScreen.class, ShopScreen.class, WorldScreen.class, FishingScreen.class, FishingScreen.class}) key(5, c);
    FishingScreen fs = FishingScreen.getInstance();
    Play.await(() -> fs.middleSoftKey != null && "Kéo".equals(fs.middleSoftKey.label));
    fs.paint(javax.microedition.lcdui.Image.createImage(176, 220).getGraphics()); // the world, the line and the tension bar
    int money = GameMidlet.player.getMoney();
    while (fs.middleSoftKey != null) key(5, FishingScreen.class);
    Play.await(() -> fs.rightSoftKey != null && "Xong".equals(fs.rightSoftKey.label));
    key(13, FishingScreen.class);
    Play.await(() -> fs.rightSoftKey != null && "Đóng".equals(fs.rightSoftKey.label));
    assertTrue(GameMidlet.player.getMoney() > money);
    key(13, WorldScreen.class);
  }
}
