/*
 * Samples the runtime heap on each getInstance call, storing free bytes and used bytes (total
 * minus free) in one shared object that every caller gets.
 */
package bryy.fishing2;

/** Heap figures shown in the status line. */
public final class MemoryMonitor {
  private static MemoryMonitor instance = new MemoryMonitor();
  public int usedBytes, freeBytes;

  public static MemoryMonitor getInstance() {
    Runtime r = Runtime.getRuntime();
    instance.freeBytes = (int) r.freeMemory();
    instance.usedBytes = (int) (r.totalMemory() - r.freeMemory());
    return instance;
  }
}
