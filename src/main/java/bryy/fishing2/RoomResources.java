package bryy.fishing2;

/** The room art pack, a blank placeholder: nothing to open. */
public class RoomResources {
    public static void load() {
    }
}
