package bryy.fishing;

/** Protocol settings: version 25 sends list levels as two bytes, others one experience int. */
public class GameConfig {
	public static int protocolVersion;
}
