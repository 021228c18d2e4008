package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import java.io.DataInputStream;
import java.io.IOException;

/** The in-game handler, set after login: fishing (40-46), the list pages (47, 48) and the held items (49, 50). */
public class GameListener implements MessageListener {
	public void onMessage(Message m) {
		try {
			DataInputStream in = m.reader();
			FishingScreen fs = FishingScreen.getInstance();
			switch (m.command) {
				case 40: fs.onStartFishing(in.readBoolean(), in.readUTF()); break;
				case 41: fs.onPlayerFishing(fisher(in.readInt(), in)); break;
				case 42: fs.onHookCast(in.readInt(), in.readShort(), in.readInt(), in.readInt()); break;
				case 43: fs.onFishLanded(in.readInt(), in.readShort()); break;
				case 44: int who = in.readInt(); fs.onFishingEnd(who); if (who != GameMidlet.player.id) DialogRegistry.players.removeElement(DialogRegistry.find(who)); break;
				case 45: int id = in.readInt(), status = in.readByte(); if (FishingScreen.findFisher(fisher(id, in)) == null) FishingScreen.onFishStatus(id, status); break;
				case 46: fs.onFishInfo(in.readInt(), in.readByte(), in.readByte(), in.readInt(), in.readShort()); break;
				case 47: MessageDispatcher.handlePlayerList(m); break;
				case 48: MessageDispatcher.handleTopList(m); break;
				case 49: GameMidlet.inventory.addElement(new InventoryItem(in.readShort(), in.readByte(), in.readUTF())); break;
				case 50: changed(in.readShort(), in.readByte()); break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 50: the first held item of that product wears to durability, or is gone (-1), as on the server. */
	private static void changed(int id, int durability) {
		for (int i = 0; i < GameMidlet.inventory.size(); i++) {
			InventoryItem it = (InventoryItem) GameMidlet.inventory.elementAt(i);
			if (it.id != id) continue;
			if (durability < 0) GameMidlet.inventory.removeElementAt(i);
			else it.durability = durability;
			return;
		}
	}

	/** Another player seen fishing (41, 45) joins the world by its name, on the shore with its line out; it leaves with its line (44). */
	private static int fisher(int id, DataInputStream in) throws IOException {
		if (DialogRegistry.find(id) == null) {
			Dialog d = new Dialog();
			d.id = id;
			d.setName(in.readUTF());
			d.state = 2;
			d.x = 12 + 8 * DialogRegistry.players.size();
			d.facing = 1;
			d.y = MainCanvas.height / 2;
			DialogRegistry.add(d);
		}
		return id;
	}
}
