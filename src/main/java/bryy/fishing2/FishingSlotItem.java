/*
 * Draws a menu entry as item 0 as a frame and, only while GameCanvas.carried is set, item
 * slotIndex + 4 over it, each placed at its first anchor offset from (x + 2, y + 21).
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import javax.microedition.lcdui.Graphics;

final class FishingSlotItem extends SoftKey {
  private final int slotIndex;

  FishingSlotItem(WorldScreen owner, String text, Action action, int slotIndex) {
    super(text, action);
    this.slotIndex = slotIndex;
  }

  public final void paint(Graphics g, int x, int y) {
    Item slotImage;
    (slotImage = ResourceLoader.getItem(0))
        .draw(g, (x + 2) + slotImage.anchorX[0], (y + 21) + slotImage.anchorY[0], 0);
    Item item = ResourceLoader.getItem(this.slotIndex + 4);
    if (GameCanvas.carried != null) {
      item.draw(g, (x + 2) + item.anchorX[0], (y + 21) + item.anchorY[0], 0);
    }
  }
}
