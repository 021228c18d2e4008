package bryy.fishing;

import bryy.fishing.main.GameMidlet;

import java.io.DataInputStream;

/** The in-game handler, set after login: fishing (40-46), the list pages (47, 48) and new items (49). */
public class GameListener implements MessageListener {
	public void onMessage(Message m) {
		try {
			DataInputStream in = m.reader();
			FishingScreen fs = FishingScreen.getInstance();
			switch (m.command) {
				case 40: fs.onStartFishing(in.readBoolean(), in.readUTF()); break;
				case 41: fs.onPlayerFishing(in.readInt()); break;
				case 42: fs.onHookCast(in.readInt(), in.readShort(), in.readInt(), in.readInt()); break;
				case 43: fs.onFishLanded(in.readInt(), in.readShort()); break;
				case 44: fs.onFishingEnd(in.readInt()); break;
				case 45: FishingScreen.onFishStatus(in.readInt(), in.readByte()); break;
				case 46: fs.onFishInfo(in.readInt(), in.readByte(), in.readByte(), in.readInt(), in.readShort()); break;
				case 47: MessageDispatcher.handleBuyList(m); break;
				case 48: MessageDispatcher.handleSellList(m); break;
				case 49:
					InventoryItem item = new InventoryItem();
					item.id = in.readShort();
					item.durability = in.readByte();
					item.note = in.readUTF();
					GameMidlet.inventory.addElement(item);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
