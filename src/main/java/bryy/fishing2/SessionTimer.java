package bryy.fishing2;

import java.util.Timer;
import java.util.TimerTask;

/** Counts the seconds played since login. */
public final class SessionTimer extends TimerTask {
  private static SessionTimer instance;
  public int seconds;
  private boolean started;

  public static SessionTimer getInstance() {
    if (instance == null) instance = new SessionTimer();
    return instance;
  }

  public void start() {
    if (!started) new Timer().schedule(this, 1000, 1000);
    started = true;
  }

  public void run() {
    seconds++;
  }
}
