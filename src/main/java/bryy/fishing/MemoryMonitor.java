package bryy.fishing;

/** Heap use, read fresh on each instance() call. */
public class MemoryMonitor {
	private static final MemoryMonitor monitor = new MemoryMonitor();
	public int used, free;

	public static MemoryMonitor instance() {
		Runtime r = Runtime.getRuntime();
		monitor.free = (int) r.freeMemory();
		monitor.used = (int) r.totalMemory() - monitor.free;
		return monitor;
	}
}
