package bryy.fishing;

/** The lobby art pack, prepared when its handler starts: blank placeholders, nothing to load. */
public final class LobbyAssets
{
	public static void prepare() {
	}
}
