package bryy.fishing2;

/** Opens the lobby art pack in place of the one before. */
public class LobbyResources {
    public static void load() {
        FileLoader.release();
        FileLoader.load("/lobby.av");
    }
}
