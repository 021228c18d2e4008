package bryy.fishing;

/** A catalogue product the player can own: type 1 rod, 2 bait, 10 trousers, 20 shirt. */
public final class Item extends Product
{
	public int type;
	public int value;
	public int level;
	public int[] iconX = new int[1];
	public int[] iconY = new int[1];
}
