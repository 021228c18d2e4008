package bryy.fishing2;

/** Opens the room art pack in place of the one before. */
public class RoomResources {
    public static void load() {
        FileLoader.release();
        FileLoader.load("/room.av");
    }
}
