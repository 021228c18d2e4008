package bryy.fishing2;

/** Opens the result art pack in place of the one before. */
public class ResultResources {
    public static void load() {
        FileLoader.release();
        FileLoader.load("/result.av");
    }
}
