package bryy.fishing2;

/** A product that can be owned: rod, bait, trousers or shirt. */
public class Item extends Product {
    public int type;
    public int value;
    public int[] anchorX = {0};
    public int[] anchorY = {-16};
}
