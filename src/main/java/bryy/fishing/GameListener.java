package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import java.io.DataInputStream;
import java.io.IOException;

/** The in-game handler, set after login: fishing (40-46), the list pages (47, 48) and new items (49). */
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
				case 44: fs.onFishingEnd(in.readInt()); break;
				case 45: int id = in.readInt(), status = in.readByte(); if (FishingScreen.findFisher(fisher(id, in)) == null) FishingScreen.onFishStatus(id, status); break;
				case 46: fs.onFishInfo(in.readInt(), in.readByte(), in.readByte(), in.readInt(), in.readShort()); break;
				case 47: MessageDispatcher.handleBuyList(m); break;
				case 48: MessageDispatcher.handleSellList(m); break;
				case 49: GameMidlet.inventory.addElement(new InventoryItem(in.readShort(), in.readByte(), in.readUTF())); break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Another player seen fishing (41, 45) joins the world by its name, on the shore with its line out. */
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
