package logging;

import java.io.PrintStream;

/** Debug output of the bryy.fishing2 variant. */
public final class Log {
  public static PrintStream out = System.out;
}
