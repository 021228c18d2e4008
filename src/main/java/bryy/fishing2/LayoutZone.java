package bryy.fishing2;

/** A point, or a range of rows (x = first, y = end). */
public final class LayoutZone {
  public int x, y;

  public LayoutZone() {
  }

  public LayoutZone(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
