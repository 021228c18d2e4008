package bryy.fishing2;

import bryy.fishing2.main.Game;
import bryy.fishing2.main.GameMidlet;
import java.io.DataInputStream;
import java.io.IOException;

/** The in-game message handler (commands 40-49), set on PacketHandler after login. */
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
        case 44: fs.onFishCaught(r.readInt()); break;
        case 45: int id = r.readInt(), status = r.readByte(); FishingScreen.onStatusUpdate(fisher(id, r), status); break;
        case 46: fs.onFishInfo(r.readInt(), r.readByte(), r.readByte(), r.readInt(), r.readShort()); break;
        case 47: PacketHandler.readSecondRow(m); break;
        case 48: PacketHandler.readFirstRow(m); break;
        case 49:
          ItemData item = new ItemData();
          item.id = r.readShort();
          item.durability = r.readByte();
          item.note = r.readUTF();
          GameMidlet.items.addElement(item);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /** Another player seen fishing (41, 45) joins the world by its name, on the shore with its line out. */
  private static int fisher(int id, DataInputStream r) throws IOException {
    if (PlayerRegistry.find(id) == null) {
      Dialog d = new Dialog();
      d.id = id;
      d.setName(r.readUTF());
      d.state = 2;
      d.x = Game.width - 20 - 25 * PlayerRegistry.players.size();
      d.facing = 0;
      d.y = Game.height / 2;
      PlayerRegistry.add(d);
    }
    return id;
  }
}
