/*
 * Action fixed to one slot index at construction; performing it passes that index to select on the
 * stored inventory.
 */
package bryy.fishing2;

final class SelectItemAction
  implements Action
{
  private Inventory inventory;
  private final int slotIndex;

  SelectItemAction(Inventory inventory, int slotIndex)
  {
    this.inventory = inventory;
    this.slotIndex = slotIndex;
  }

  public final void perform()
  {
    this.inventory.select(this.slotIndex);
  }
}
