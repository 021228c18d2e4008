/*
 * Shared stream for debug messages, set to System.out.
 */
package debug;

import java.io.PrintStream;

/** Debug output. */
public class Console {
	public static PrintStream out = System.out;
}
