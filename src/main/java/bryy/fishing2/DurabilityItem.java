/*
 * Draws a menu entry as an item icon over a durability bar, and when its slot is the one selected
 * in the open menu, refills the menu with that item's durability, name, optional note and, for
 * Item icons, a value line.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

final class DurabilityItem extends SoftKey {
  private final Product icon;
  private final ItemData item;
  private final int slotIndex;

  DurabilityItem(WorldScreen owner, String text, Action action, Product icon, ItemData item,
      int slotIndex) {
    super(text, action);
    this.icon = icon;
    this.item = item;
    this.slotIndex = slotIndex;
  }

  @Override
  public final void paint(Graphics g, int x, int y) {
    icon.draw(g, x + 5, y + 5, 0);
    g.setColor(1);
    g.fillRect(x + 3, y + 21, 19, 2);
    g.setColor(181, 176, 13);
    // The yellow part shrinks as stored durability grows: durability 25 gives 19 - 475/100 = 19 -
    // 4 = 15 pixels over the 19-pixel dark base.
    g.fillRect(x + 3, y + 21, 19 - ((19 * item.durability) / 100), 2);
  }

  @Override
  public final void run() {
    // Does nothing unless the menu is open and this entry's slot is the current one, so painting
    // other entries never rewrites the menu.
    if (GameMenu.open && this.slotIndex == GameMenu.currentIndex) {
      ItemData data = (ItemData) GameMidlet.items.elementAt(this.slotIndex);
      Product product = ResourceLoader.getProduct(data.id);
      GameMenu.clear();
      // The shown figure is 100 minus the stored value, matching the bar, so a stored 25 reads
      // "75%".
      GameMenu.add("Độ bền: " + (100 - data.durability) + "%");
      GameMenu.add(product.name);
      if (!data.note.equals("")) {
        GameMenu.add(data.note);
      }
      if (this.icon instanceof Item) {
        GameMenu.add(new StringBuffer(String.valueOf(PlayerData.itemLabels[2])).append(": ").append(
            ((Item)product).value).toString());
      }
    }
  }
}
