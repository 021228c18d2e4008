/*
 * Reads the text the user sees by painting the game canvas into an off-screen image and keeping
 * each string drawString receives, one per line. The test uses this to check the news list and the
 * notice.
 */
package bryy.fishing2;

import static org.junit.Assert.*;
import bryy.fishing2.main.Game;
import java.lang.reflect.Method;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.device.j2se.*;

/** News (-23): the entries' lines; the notice (-8): the server's text. */
public class NewsTest {
  /** The text the canvas paints now (screen, menus, boxes), a line each: what the user reads. */
  static String seen() {
    StringBuffer b = new StringBuffer();
    try {
      // paint is protected on Canvas, so reflection calls it directly rather than waiting for a
      // repaint.
      Method paint = Canvas.class.getDeclaredMethod("paint", Graphics.class);
      paint.setAccessible(true);
      J2SEMutableImage i = new J2SEMutableImage(Game.screenWidth, Game.screenHeight);
      java.awt.Graphics2D a = (java.awt.Graphics2D) i.getImage().getGraphics();
      a.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      paint.invoke(Game.canvas, new J2SEDisplayGraphics(a, i) {
        // Only strings are kept, while images and shapes are dropped; each string ends with a
        // newline so tests can match whole lines.
        public void drawString(String s, int x, int y, int anchor) { b.append(s).append('\n'); }
      });
    } catch (Exception e) { throw new AssertionError(e); }
    return b.toString();
  }

  @Test
  public void newsAndNotice() throws Exception {
    Play.start();
    FriendsTest.enter("tin");
    MenuScreen.choose(10);
    Play.await(() -> Game.currentScreen == PlayerListScreen.getInstance());
    // With no catches recorded, the server sends one entry of "Tin tức", "Hệ thống", "Chưa có
    // tin."
    assertTrue(seen().contains("Tin tức\nTin tức - Hệ thống - Chưa có tin.\n"));
    UseDropTest.key(13); // Trở về
    assertSame(MenuScreen.getInstance(), Game.currentScreen);
    MenuScreen.choose(11);
    // Newlines become spaces because the notice can wrap across painted lines; the count covers
    // only players with a live connection.
    Play.await(() -> seen().replace('\n', ' ').contains("Thông báo Chào tin. Đang có 1 người chơi trực tuyến."));
  }
}
