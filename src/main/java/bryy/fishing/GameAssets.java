package bryy.fishing;

/** The game art pack, prepared when its handler starts: blank placeholders, nothing to load. */
public final class GameAssets
{
	public static void prepare() {
	}
}
