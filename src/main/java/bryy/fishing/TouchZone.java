package bryy.fishing;

/** A point (or a row range from MainCanvas.visibleRange: x first, y end) with a kind. */
public class TouchZone {
	public int x, y, kind;

	public TouchZone() {
	}

	public TouchZone(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
