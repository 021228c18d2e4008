package bryy.fishing;

import static org.junit.Assert.assertSame;

import bryy.fishing.main.MainCanvas;
import org.junit.Test;

/** Boots the bryy.fishing MIDlet in MicroEmulator with no window; the login screen must come up. */
public class BootTest {
	@Test
	public void bootsToLoginScreen() throws Exception {
		Thread t = new Thread() {
			public void run() {
				org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "bryy.fishing.main.GameMidlet" });
			}
		};
		t.setDaemon(true);
		t.start();
		for (int i = 0; i < 100 && (MainCanvas.currentScreen == null || MainCanvas.currentScreen != MenuScreen.instance); i++) Thread.sleep(100);
		assertSame(MenuScreen.instance, MainCanvas.currentScreen);
	}
}
