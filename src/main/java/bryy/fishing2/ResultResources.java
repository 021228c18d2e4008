package bryy.fishing2;

/** The result art pack, a blank placeholder: nothing to open. */
public class ResultResources {
    public static void load() {
    }
}
