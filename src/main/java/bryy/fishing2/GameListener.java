package bryy.fishing2;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import java.io.DataInputStream;
import java.io.IOException;

/** The in-game message handler (commands 40-50), set on PacketHandler after login. */
public final class GameListener implements PacketListener {
  public void handle(Message m) {
    DataInputStream r = m.reader();
    FishingScreen fs = FishingScreen.getInstance();
    try {
      switch (m.command) {
        case 40: fs.onFishingStarted(r.readBoolean(), r.readUTF()); break;
        case 41: fs.onFishCatchStart(fisher(r.readInt(), r)); break;
        case 42: fs.onPullStart(r.readInt(), r.readShort(), r.readInt(), r.readInt()); break;
        case 43: fs.onFishLanded(r.readInt(), r.readShort()); break;
        case 44: int who = r.readInt(); fs.onFishCaught(who); if (who != GameMidlet.player.id) PlayerRegistry.players.removeElement(PlayerRegistry.find(who)); break;
        case 45: int id = r.readInt(), status = r.readByte(); FishingScreen.onStatusUpdate(fisher(id, r), status); break;
        case 46: fs.onFishInfo(r.readInt(), r.readByte(), r.readByte(), r.readInt(), r.readShort()); break;
        case 47: PacketHandler.readPlayerList(m); break;
        case 48: PacketHandler.readTopList(m); break;
        case 49:
          ItemData item = new ItemData();
          item.id = r.readShort();
          item.durability = r.readByte();
          item.note = r.readUTF();
          GameMidlet.items.addElement(item);
          break;
        case 50: changed(r.readShort(), r.readByte());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /** 50: the first held item of that product wears to durability, or is gone (-1), as on the server. */
  private static void changed(int id, int durability) {
    for (int i = 0; i < GameMidlet.items.size(); i++) {
      ItemData it = (ItemData) GameMidlet.items.elementAt(i);
      if (it.id != id) continue;
      if (durability < 0) GameMidlet.items.removeElementAt(i);
      else it.durability = durability;
      return;
    }
  }

  /** Another player seen fishing (41, 45) joins the world by its name, on the shore with its line out; it leaves with its line (44). */
  private static int fisher(int id, DataInputStream r) throws IOException {
    if (PlayerRegistry.find(id) == null) {
      Dialog d = new Dialog();
      d.id = id;
      d.setName(r.readUTF());
      d.state = 2;
      d.x = 12 + 8 * PlayerRegistry.players.size();
      d.facing = 1;
      d.y = Game.height / 2;
      PlayerRegistry.players.addElement(d);
    }
    return id;
  }
}
