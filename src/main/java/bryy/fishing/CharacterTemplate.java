package bryy.fishing;

import java.util.Vector;

/** A character template offered at creation; order 1 = the player's own. */
public final class CharacterTemplate
{
	public String name, title, description, imagePath, note;
	public Vector zones;
	public int order;
}
