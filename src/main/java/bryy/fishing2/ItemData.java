package bryy.fishing2;

/** One owned item: product id, count, wear and a note. */
public class ItemData {
    public int id;
    public int quantity;
    public int durability;
    public String name = "";
    public String note = "";

    public ItemData() {
    }

    public ItemData(short id) {
        this.id = id;
    }
}
