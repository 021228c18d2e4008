/*
 * Draws one shared scroll bar. setRange sets the track and content heights and a scroll limit of
 * content minus track.
 */
package bryy.fishing2;

import javax.microedition.lcdui.Graphics;

/** A vertical scroll bar: track height, content height and scroll position. */
public final class ScrollBar {
  private static ScrollBar instance = new ScrollBar();
  private int height, contentH, scroll, limit;

  public static ScrollBar getInstance() {
    return instance;
  }

  public void setRange(int height, int contentH, int scroll) {
    this.height = height;
    this.contentH = contentH;
    setScroll(scroll, contentH - height);
  }

  public void setScroll(int scroll, int limit) {
    this.scroll = scroll;
    this.limit = limit;
  }

  public void paintScroll(Graphics g, int x, int y) {
    // Nothing is drawn when the content fits the track, which also keeps the division below from
    // using a zero limit.
    if (limit <= 0 || contentH <= 0) return;
    // The thumb is proportional and at least 8 high: a track of 100 over content of 400 gives 25,
    // and scroll 150 of limit 300 puts it 75*150/300 = 37 pixels down.
    int thumb = Math.max(8, height * height / contentH);
    g.setColor(PopupFrame.colors[2]);
    g.drawRect(x, y, 4, height);
    g.fillRect(x, y + (height - thumb) * scroll / limit, 5, thumb);
  }
}
