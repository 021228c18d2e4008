package bryy.fishing;

/** Started at login; nothing in the client reads the session's time. */
public class SessionTimer {
	private static SessionTimer instance;

	public static SessionTimer getInstance() {
		if (instance == null) instance = new SessionTimer();
		return instance;
	}

	public void start() {
	}
}
