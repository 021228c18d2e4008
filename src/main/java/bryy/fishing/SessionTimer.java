package bryy.fishing;

import java.util.Timer;
import java.util.TimerTask;

/** Counts the session's play time in seconds from login. */
public class SessionTimer extends TimerTask {
	private static SessionTimer instance;
	private static Timer timer;
	public int seconds;

	public static SessionTimer getInstance() {
		if (instance == null) instance = new SessionTimer();
		return instance;
	}

	public void start() {
		if (timer == null) {
			timer = new Timer();
			timer.schedule(this, 1000, 1000);
		}
		seconds = 0;
	}

	public void run() {
		seconds++;
	}
}
