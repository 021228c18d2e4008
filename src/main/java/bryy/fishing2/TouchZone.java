package bryy.fishing2;

/** The top-left corner of a soft key's touch box. */
public final class TouchZone {
  public int x, y;

  public TouchZone(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
