package bryy.fishing;

/** An accessory or container part: id, quantity and label. */
public class Part
{
	public int id;
	public int quantity;
	public String label;

	public Part() {
	}

	public Part(final int id) {
		this.id = id;
	}
}
