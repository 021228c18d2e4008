/*
 * Menu entry bound to one index of an Inventory's items. paint draws that item, and run fills
 * DialogManager's info lines with its description, stat range, value and the player's money.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

final class ItemSlot extends MenuItem
{
  private Inventory inventory;
  private final int slotIndex;

  ItemSlot(Inventory inventory, String label, Action action, int index)
  {
    super(label, action);
    this.inventory = inventory;
    this.slotIndex = index;
  }

  public final void paint(Graphics g, int x, int y)
  {
    ((InventoryItem)this.inventory.items.elementAt(this.slotIndex)).draw(g, x + 5, y + 5, 0);
  }

  public final void run()
  {
    // Acts only when info is requested for this exact slot. clearInfo runs first, so the new lines
    // do not append to an earlier item's.
    if ((DialogManager.infoRequested) && (this.slotIndex == DialogManager.focusedIndex))
    {
      DialogManager.clearInfo();

      InventoryItem item = (InventoryItem)this.inventory.items.elementAt(this.slotIndex);
      this.inventory.description = "";

      // Types 20 and 10 get a word prefixed to the name, and other types show the name alone. The
      // result is also kept in inventory.description.
      if (item.type == 20)
        this.inventory.description = new StringBuffer("áo ").append(item.name).toString();
      else if (item.type == 10)
        this.inventory.description = new StringBuffer("Quần ").append(item.name).toString();
      else {
        this.inventory.description = item.name;
      }

      DialogManager.addLine(this.inventory.description);
      DialogManager.addLine(Game.formatRange(item.stats[0], item.stats[1]));
      DialogManager.addLine(new StringBuffer(String.valueOf(Player.statLabels[0])).append(item.value).toString());
      DialogManager.addLine(new StringBuffer("Tiền: ").append(GameMidlet.player.getMoney()).toString());
    }
  }
}
