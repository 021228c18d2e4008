package bryy.fishing2;

/** The selected room entry (-1 = none: the room list is shown). */
public class SpriteTable {
    public static int selectedIndex = -1;

    public static void clear() {
        selectedIndex = -1;
        FileLoader.release();
    }
}
