package bryy.fishing2;

import bryy.fishing2.main.GameMidlet;
import java.util.Vector;

/** The players present in the room (the local player included), and the list modes. */
public final class PlayerRegistry {
  public static Vector players = new Vector();
  public static int mode, listType;

  public static Dialog find(int id) {
    if (GameMidlet.player != null && GameMidlet.player.id == id) return GameMidlet.player;
    for (int i = 0; i < players.size(); i++) {
      Dialog d = (Dialog) players.elementAt(i);
      if (d.id == id) return d;
    }
    return null;
  }
}
