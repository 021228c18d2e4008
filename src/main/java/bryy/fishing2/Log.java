package bryy.fishing2;

/** The packet handler's logger: console.out is logging.Log.out. */
public final class Log {
  public static final logging.Log console = new logging.Log();
}
