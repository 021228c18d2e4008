package bryy.fishing;

/** The table art pack, prepared when its handler starts: blank placeholders, nothing to load. */
public final class TableAssets
{
	public static void prepare() {
	}
}
