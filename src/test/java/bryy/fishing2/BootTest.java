package bryy.fishing2;

import static org.junit.Assert.assertSame;

import bryy.fishing2.main.Game;
import org.junit.Test;

/** Boots the bryy.fishing2 MIDlet in MicroEmulator without a window; the login screen must come up. */
public class BootTest {
  @Test
  public void loginScreenIsCurrent() throws Exception {
    System.setProperty("java.awt.headless", "true");
    Thread t = new Thread() {
      public void run() {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "bryy.fishing2.main.GameMidlet"});
      }
    };
    t.setDaemon(true);
    t.start();
    for (int i = 0; i < 100 && Game.currentScreen == null; i++) Thread.sleep(100);
    // Controller is touched only once the emulator's device exists (its fonts need it).
    assertSame(Controller.instance, Game.currentScreen);
  }
}
