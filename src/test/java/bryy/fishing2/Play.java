package bryy.fishing2;

import bryy.fishing2.main.Game;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Test harness: the stand-in server on a free loopback port, and the MIDlet booted headless against it. */
class Play {
	static void start() throws Exception {
		ServerSocket free = new ServerSocket(0);
		final String port = String.valueOf(free.getLocalPort());
		free.close();
		System.setProperty("fishing.server", "socket://127.0.0.1:" + port);
		daemon(() -> { try { server.GameServer.main(new String[] { port }); } catch (Exception e) { throw new RuntimeException(e); } });
		Thread.sleep(300);
		daemon(() -> org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "bryy.fishing2.main.GameMidlet" }));
		await(() -> Game.currentScreen != null && Game.currentScreen == Controller.instance);
	}

	/** Types the name into the login screen and presses "Đăng nhập". */
	static void login(String name) {
		for (int i = 0; i < name.length(); i++) Controller.getInstance().usernameField.key(name.charAt(i));
		Controller.getInstance().leftSoftKey.action.perform();
	}

	static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(100);
		if (!done.getAsBoolean()) throw new AssertionError("timed out");
	}
}
