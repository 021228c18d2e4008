package bryy.fishing2;

/** The lobby art pack, a blank placeholder: nothing to open. */
public class LobbyResources {
    public static void load() {
    }
}
