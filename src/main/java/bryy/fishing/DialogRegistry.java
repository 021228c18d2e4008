package bryy.fishing;

import bryy.fishing.main.GameMidlet;

import java.util.Vector;

/** The characters in the current scene, found by id; the local player is always found. */
public final class DialogRegistry
{
	public static int mode;
	public static Vector players = new Vector();

	public static void add(final Dialog d) {
		final Dialog old = DialogRegistry.find(d.id);
		if (old != null) {
			DialogRegistry.players.removeElement(old);
		}
		DialogRegistry.players.addElement(d);
	}

	public static Dialog find(final int id) {
		if (GameMidlet.player.id == id) {
			return GameMidlet.player;
		}
		for (int i = 0; i < DialogRegistry.players.size(); ++i) {
			final Dialog d = (Dialog)DialogRegistry.players.elementAt(i);
			if (d.id == id) {
				return d;
			}
		}
		return null;
	}
}
