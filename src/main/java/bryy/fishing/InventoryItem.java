package bryy.fishing;

/** One inventory entry, a part of the player's: product id, wear 0-100 and a note. */
public final class InventoryItem extends Part
{
	public int durability;
	public String note;

	public InventoryItem(final int id, final int durability, final String note) {
		this.id = id;
		this.durability = durability;
		this.note = note;
	}
}
