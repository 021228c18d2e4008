package bryy.fishing;

import java.util.Vector;

/** The character templates from -42; characterId is the index of the one the player has, else -1. */
public class CharacterData {
	public static int characterId = -1;
	public static Vector templates = new Vector();

	public static void setTemplates(Vector v) {
		templates = v;
		characterId = -1;
		for (int i = 0; i < v.size(); i++)
			if (((CharacterTemplate) v.elementAt(i)).order == 1) characterId = i;
	}
}
