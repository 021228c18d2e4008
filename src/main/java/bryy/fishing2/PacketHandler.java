/*
 * Decodes server messages by command code and applies them to the game's static screens and player
 * state. handlePacket first tries a set of commands that are handled whatever screen is active.
 * Each of those cases reads its fields in wire order and returns. Any other command goes to the
 * current listener if one is set; otherwise it falls to the login-reply handling. The single
 * instance keeps one ReplyState, which it passes to every SMS, confirm, close and update action it
 * creates. The static readTopList and readPlayerList decode paged player lists, and onDisconnect
 * resets connection, queue, sound and sprite state.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

import java.io.IOException;
import java.util.Vector;

public final class PacketHandler {
    /**
     * Created on the first getInstance call and then reused, so listener and session persist
     * across messages.
     */
    private static PacketHandler instance;
    /**
     * When non-null, it receives every command that the first switch does not return from, and the
     * login reply -4 is then not processed here.
     */
    public PacketListener listener;
    /**
     * Shared by every action object built below, so their replies and close choices all act on the
     * same state.
     */
    private ReplyState session = new ReplyState();
    
    public static PacketHandler getInstance() {
        if (instance == null) {
            instance = new PacketHandler();
        }
        return instance;
    }

    /**
     * Closes any open dialog, then sets GameMidlet.state to 8. If the current screen is not
     * Controller.instance it shows an alert with a DisconnectAction; otherwise it shows a plain
     * message. After that it marks the connection closed, drops queued messages, stops sound and
     * clears the sprite table.
     */
    public final void onDisconnect() {
        GameCanvas.closeDialog();
        GameMidlet.state = 8;
        if (GameCanvas.currentScreen != Controller.instance) {
            GameCanvas.showAlert("Mất kết nối", new DisconnectAction());
        } else {
            GameCanvas.showMessage("Mất kết nối.");
        }

        GameCanvas.connection.connected = false;
        GameCanvas.messageQueue.removeAllElements();
        SoundPlayer.instance.stop();
        SpriteTable.clear();
    }

    /**
     * Fields are read from message.reader() in sequence, so each case must read exactly the types
     * and order the server wrote, or every later field shifts.
     */
    public final void handlePacket(Message message) {
        try {
        	// j, i1 and s are scratch variables reused by several cases; no value carries from one
        	// case to another.
        	int i = message.command, j, i1;
        	String s;
            switch (i) {
				case -21: {
                    Dialog player = new Dialog();
                    // The new Dialog carries only id and name; HomeScreen decides what to do with
                    // the added entry.
                    player.id = message.reader().readInt();
                    player.name = message.reader().readUTF();
                    HomeScreen.getInstance().onPlayerAdded(player);
                    return;
				}
				case -19: {
                    Dialog player = new Dialog();
                    player.id = message.reader().readInt();
                    player.name = message.reader().readUTF();
                    // Same layout as -21, plus an online flag that is passed alongside the player
                    // to onPlayerUpdated.
                    boolean online = message.reader().readBoolean();
                    HomeScreen.getInstance().onPlayerUpdated(player, online);
                    return;
				}
				case 34:{
                    j = message.reader().readInt();
                    // An id of -1 means the server has no profile to show, and then no further
                    // fields are present in the message.
                    if(j != -1){
                    	String name = message.reader().readUTF();
                        int money = message.reader().readInt();
                        // This short is read and discarded only to keep the following ints
                        // aligned.
                        message.reader().readShort();
                        int exp = message.reader().readInt();
                        int win = message.reader().readInt();
                        int lose = message.reader().readInt();
                        int draw = message.reader().readInt();
                        int quit = message.reader().readInt();
                        Dialog dialog = new Dialog();
                        // setExperience fills dialog.level and dialog.levelPercent, which the text
                        // below prints as level+percent%, for example 5+40%.
                        dialog.setExperience(exp);
                        s = "Tên: "+name+". Tiền: "+money+"$. Level: "+dialog.level+"+"+dialog.levelPercent+"%. Thắng: "+win+". Thua: "+lose+". Hòa: "+draw+". Bỏ cuộc: "+quit;
                        GameCanvas.showMessage(s);
                    }
                    else{
                    	s = "Không thể xem thông tin";
                        GameCanvas.showMessage(s);
                    }
                    
                    return;
				}
                case -18: {
                	// The player count is a short, and each record is id, name, status byte,
                	// item-count byte, that many item shorts, then an online byte.
                	j = message.reader().readShort();
                    Vector vector = new Vector();
                    for(int i2 = 0; i2<j; i2++){
                    	Dialog player = new Dialog();
                        player.id = message.reader().readInt();
                        player.setName(message.reader().readUTF());
                        player.status = message.reader().readByte();
                        byte b = message.reader().readByte();
                        for(int i3=0; i3<b; i3++){
                        	player.addItem(new ItemData(message.reader().readShort()));
                        }
                        // Any byte other than -2 counts as online.
                        player.online = message.reader().readByte()!=-2;
                        // Each player is also pushed into HomeScreen before the whole list is
                        // shown on the friend list with type 2.
                        HomeScreen.getInstance().updatePlayer(player);
                        vector.addElement(player);
                    }
                    
                    GameCanvas.closeDialog();
                    FriendListScreen.getInstance().showList(2, vector, GameCanvas.currentScreen);
                    return;
				}
				case -22:{
                	j = message.reader().readInt();
                    Appearance playerstatusinfo = new Appearance();
                    // Appearance bytes are present only when the id is not -1; for -1, a default
                    // Appearance is passed to showStatus together with the -1.
                    if (j != -1) {
                        playerstatusinfo.gender = message.reader().readByte();
                        playerstatusinfo.skin = message.reader().readByte();
                        playerstatusinfo.hair = message.reader().readByte();
                        playerstatusinfo.face = message.reader().readByte();
                        playerstatusinfo.shirt = message.reader().readByte();
                        playerstatusinfo.pants = message.reader().readByte();
                        playerstatusinfo.shoes = message.reader().readByte();
                    }

                    HomeScreen.getInstance().showStatus(j, playerstatusinfo);
                    GameCanvas.closeDialog();
                    return;
				}
				case -33: {
                	j = message.reader().readInt();
                	byte b = message.reader().readByte();
                    // Kind 1 shows the amount as a floating number at the player's position and
                    // adds it to money, so j=50 raises money by 50. Kind 2 adds j to values[2]
                    // instead. Other kinds read the two fields and change nothing.
                    if(b == 1){
                        GameCanvas.addFloatingNumber(j, GameMidlet.player.x, GameMidlet.player.y, -1);
                        GameMidlet.player.setMoney(GameMidlet.player.getMoney() + j);
                    } else if(b == 2){
                        GameMidlet.player.values[2]+=j;
                    }
                    return;
                    
                }
				case -30:{
					// All four fields are read before the dialog closes, so the stream is fully
					// consumed even when the ID is rejected.
					String gameId = message.reader().readUTF();
                    boolean registered = message.reader().readBoolean();
                    String password = message.reader().readUTF();
                    String msISDN = message.reader().readUTF();
                    GameCanvas.closeDialog();
                    // A rejected game ID only shows the message; no SMS is sent.
                    if (!registered) {
                        GameCanvas.showMessage("Game ID này đã bị người khác sử dụng. Xin chọn Game ID khác.");
                        return;
                    }
                    GameMidlet.sendSms(password + gameId + " " + Controller.getInstance().smsSuffix, "sms://" + msISDN,
                            new SmsSentAction(session, password, gameId, msISDN), new SmsFailedAction(session));
                    return;
				}
				case -6: {
                	j = message.reader().readInt();
                    s = message.reader().readUTF();
                    String text = message.reader().readUTF();
                    // The unread counter grows only while the chat screen is not showing; the
                    // message is added to the chat in either case.
                    if (GameCanvas.currentScreen != ChatScreen.getInstance()) {
                        GameScreen.pendingCount++;
                    }
                    ChatScreen.getInstance().addMessage(j, s, text);
                    return;
				}
                case -10:{
                	s = message.reader().readUTF();
                    GameCanvas.showNotice(s, true);
                    return;
				}

                case -1: {
                	// The new state byte is stored in GameMidlet.state only at the end of this
                	// case. The branches below therefore still see the state from before this
                	// message.
                	byte b = message.reader().readByte();
                    // Leaving state 9 ends a pending reply set by the -7 menu.
                    if( GameMidlet.state==9){
                    	ReplyState.pending = false;
                    }
                    // Resources load and screens change only while a listener is set; without one,
                    // only the state is recorded.
                    if(getInstance().listener!=null){
                        switch (b) {
                            case 3:{
                                LobbyResources.load();
                                HomeScreen.getInstance().refresh();
                                break;
							}
							case 10:{
                                RoomResources.load();
                                // With no selected sprite index the room list is shown. Otherwise
                                // loader item 26 is loaded and the table screen is prepared before
                                // it is shown.
                                if(SpriteTable.selectedIndex==-1){
                                	RoomListScreen.getInstance().show();
                                }
                                else{
                                    GameCanvas.loader.load(26);
                                    TableScreen.prepare();
                                    TableScreen.getInstance().show();
                                    GameCanvas.closeDialog();
                                }
                                break;
							}
							case 9:{
                                ResultResources.load();
                                // A previous state of 3 goes straight to result screen 10.
                                // Otherwise a pending game chooses result screen 12 when its
                                // gameType exceeds 3, or 9 otherwise, and the pending game is then
                                // cleared.
                                if(GameMidlet.state==3){
                                    ResultScreen.getInstance().show(10, -1);
                                }
                                else if(HomeScreen.pendingGame!=-1){
                                    Inventory inventory = Inventory.getInstance();
                                    if(inventory.gameType>3){
                                        ResultScreen.getInstance().show(12, -1);
                                    }
                                    else{
                                        ResultScreen.getInstance().show(9, -1);
                                    }
                                    // Clearing it keeps a later state-9 message from showing the
                                    // same result again.
                                    HomeScreen.pendingGame = -1;
                                }
                                else{
                                	MenuScreen.getInstance().resume();
                                }
                                break;
							}
                            case 8:{
                                GameResources.load();
                                if (HomeScreen.pendingGame != -1){
                                	// The inventory is initialised from the pending game and
                                	// player first, because gameType, read just after, comes from
                                	// that init.
                                	Inventory.getInstance().init(HomeScreen.pendingGame, GameMidlet.player);
                                    Inventory inventory = Inventory.getInstance();
                                    // The loader index is offset from gameType, for example
                                    // gameType 2 loads 59.
                                    GameCanvas.loader.load(inventory.gameType+57);
                                    GameMidlet.player.setState(4);
                                    // The table chosen on the home screen is copied into the
                                    // inventory before it is shown.
                                    inventory.table = HomeScreen.getInstance().selectedTable;
                                    GameCanvas.closeDialog();
                                    Inventory.getInstance().show();
                                } else {
                                	GameCanvas.closeDialog();
                                	MenuScreen.getInstance().show();
                                }

                                break;
                            }
                        }
                    }
                    
                    // This assignment comes after the switch so that the checks above compare
                    // against the state before this message.
                    GameMidlet.state = b;
                    return;
                }
				case -52:{
                    Log.console.out.println("on number support");
                    // The number is kept both on the controller and in storage under "numSupport";
                    // the int that follows is read and not used.
                    String supportNumber = message.reader().readUTF();
                    message.reader().readInt();
                    Log.console.out.println("on request number");
                    Controller.getInstance().supportNumber = supportNumber;
                    Storage.save("numSupport", supportNumber);
                    return;
				}
				case -49:{
                    Log.console.out.println("on open shop");
                    byte shopType = message.reader().readByte();
                    String name = message.reader().readUTF();

                    short[] productIds = null;
                    short productCount = message.reader().readShort();
                    // With a count of zero or less, productIds stays null and openShop receives
                    // null rather than an empty array.
                    if(productCount>0){
                        productIds = new short[productCount];
                        for(int j1=0; j1<productCount; j1++){
                           productIds[j1] = message.reader().readShort();
                        }
                    }
                    HomeScreen.getInstance().openShop(shopType, name, productIds);
                    return;
				}
				case -42: {
                    Vector vector = new Vector();
                    byte count = message.reader().readByte();
                    Log.console.out.println("num: " + count);
                    for (int i2 = 0; i2 < count; i2++) {
                        RoomInfo room = new RoomInfo();
                        // Each room record starts with a short that is skipped, then five strings,
                        // then a byte count of slots, each made of index, current and max bytes.
                        message.reader().readShort();
                        room.title = message.reader().readUTF();
                        room.subtitle = message.reader().readUTF();
                        room.description = message.reader().readUTF();
                        room.info = message.reader().readUTF();
                        room.footer = message.reader().readUTF();
                        room.slots = new Vector();
                        byte slotCount = message.reader().readByte();
                        for (int i3 = 0; i3 < slotCount; i3++) {
                            RoomSlot slot = new RoomSlot();
                            slot.index = message.reader().readByte();
                            slot.current = message.reader().readByte();
                            slot.max = message.reader().readByte();
                            room.slots.addElement(slot);
                        }
                        vector.addElement(room);
                    }
                    // the status of every entry follows the whole list
                    for (int i2 = 0; i2 < count; i2++) {
                        RoomInfo room = (RoomInfo) vector.elementAt(i2);
                        room.status = message.reader().readByte();
                    }
                    // The status loop above needs every room already in the vector, which is why
                    // entries are published only after both passes.
                    ResourceLoader.setEntries(vector);
                    return;
				}
				case -36:{
                    // Player id and part id are passed to usePart; -48 below carries the same
                    // layout.
                    i1 = message.reader().readInt();
                    short partId = message.reader().readShort();
                    HomeScreen.getInstance().usePart(i1, partId);
                    return;
				}
				case -35:{
                    // Both dialogs and the loading indicator are closed before either outcome is
                    // shown.
                    boolean created = message.reader().readBoolean();
                    GameCanvas.closeDialog();
                    Loading.hide();
                    if (created) {
                        MenuScreen.getInstance().show();
                    } else {
                        GameCanvas.showMessage("Tạo nhân vật không thành công.");
                    }
                    return;
				}
				case -9: {
                    GameCanvas.showMessage(message.reader().readUTF());
                    return;
				}
				case -47: {
                    Vector vector = new Vector();
                    // Each container entry is an id short, a quantity byte and a name.
                    short partCount = message.reader().readShort();
                    Log.console.out.println("on container: "+partCount);
                    for (int l = 0; l < partCount; l++) {
                    	ItemData part = new ItemData();
                        part.id = message.reader().readShort();
                        part.quantity = message.reader().readByte();
                        part.name = message.reader().readUTF();
                        vector.addElement(part);
                    }
                    HomeScreen.getInstance().showContainer(vector);
                    return;
				}
				case -54:{
                    Log.console.out.println("sms");
                    // The prompt is shown in a confirm box, and SmsAction holds the body and
                    // destination until the player answers.
                    String prompt = message.reader().readUTF(), smsBody = message.reader().readUTF(), smsTo = message.reader().readUTF();
                    GameCanvas.showConfirm(prompt, new SmsAction(session, smsBody, smsTo));
                    return;
				}
				case -48:{
                    Log.console.out.println("on using Part");
                    i1 = message.reader().readInt();
                    // Same fields as -36, with the part id widened to int before use.
                    int partId = message.reader().readShort();
                    HomeScreen.getInstance().usePart(i1, partId);
                    return;
				}
				case -50:{
                    Log.console.out.println("on open sound");
                    String soundName = message.reader().readUTF();
                    byte openType = message.reader().readByte();
                    SoundPlayer.instance.open(soundName, openType);
                    return;
				}
				case -51:{
                    Log.console.out.println("on sound data");
                    byte soundType = message.reader().readByte();
                    // The array is sized from available(), so everything after the type byte is
                    // taken as sound data; an empty remainder gives a zero-length array.
                    byte soundData[] = new byte[message.reader().available()];
                    message.reader().read(soundData);
                    Log.console.out.println((new StringBuffer("size: ")).append(soundData.length).toString());
                    SoundPlayer.instance.playData(soundData, soundType);
                    return;
				}
				case -53: {
                    Log.console.out.println("on update container");
                    byte messageOnly = message.reader().readByte();
                    String text = message.reader().readUTF();
                    // A byte of 0 asks for confirmation through UpdateAction; any other value only
                    // shows the text.
                    if(messageOnly==0){
                        GameCanvas.showConfirm(text, new UpdateAction(session));
                    }
                    else{
                        GameCanvas.showMessage(text);
                    }
                    return;
				}
				case -23:{
                    Vector vector = new Vector();
                    do {
                        // Name, status and location triples are read until no bytes remain, so a
                        // message with no records gives an empty list.
                        if (message.reader().available() <= 0) {
                            break;
                        }
                        PlayerInfo playerinfo = new PlayerInfo();
                        playerinfo.name = message.reader().readUTF();
                        playerinfo.status = message.reader().readUTF();
                        playerinfo.location = message.reader().readUTF();
                        vector.addElement(playerinfo);
                    } while (true);
                    PlayerListScreen.getInstance().setEntries(vector);
                    PlayerListScreen.getInstance().open(GameCanvas.currentScreen);
                    GameCanvas.closeDialog();
                    return;
				}
				case -8: {
                    String notice = message.reader().readUTF();
                    // The text is set before the board is shown so that the first display already
                    // has it.
                    NoticeBoard.getInstance().setText(notice);
                    NoticeBoard.getInstance().show();
                    return;
				}
				case -7: {
                    String question = message.reader().readUTF();
                    String reply = message.reader().readUTF();
                    // OK sends the reply string through ConfirmAction, and the second item closes
                    // through CloseAction, both sharing session.
                    ConfirmAction okAction = new ConfirmAction(session, reply);
                    Vector menu = new Vector();
                    menu.addElement(new MenuItem("OK", okAction));
                    menu.addElement(new MenuItem("Đóng", new CloseAction(session)));
                    // The command bar is hidden while the menu is up, and pending is set only
                    // after the menu is shown; the -1 case clears it on leaving state 9.
                    GameCanvas.commandBar.visible = false;
                    GameCanvas.showMenu(question, menu);
                    ReplyState.pending = true;
                    return;
				}
            }
        } catch (Exception ex) {
            // The exception is printed and handling continues below, so a message whose read
            // failed in a case that has no return reached still goes on to the routing that
            // follows.
            ex.printStackTrace();
        }
        
        // Anything not handled above goes to the active listener, or to the login handling below.
        if(this.listener == null){
            try {
                switch (message.command) {
					case -5: {
                        // Without a listener, -5 shows its text as a notice, the same as -10.
                        GameCanvas.showNotice(message.reader().readUTF(), true);
                        return;
					}
					case -4: {
                        // Login reply: localPlayer and player become the same new Dialog, and
                        // GameMidlet.items and player.items become the same new vector.
                        GameMidlet.localPlayer = GameMidlet.player = new Dialog();
                        GameMidlet.player.id = message.reader().readInt();
                        GameMidlet.player.setName(Controller.getInstance().usernameField.getText());
                        byte itemCount = message.reader().readByte();
                        GameMidlet.items = GameMidlet.player.items = new Vector();
                        // Nothing of the previous player's lists or chat is kept.
                        FriendListScreen.allFriends = null;
                        FriendListScreen.cachedPlayerTabs = new Vector[2];
                        FriendListScreen.cachedTopTabs = new Vector[2];
                        FriendListScreen.getInstance().pageOffsets = new int[2];
                        FriendListScreen.getInstance().pageIndexes = new int[2];
                        PlayerRegistry.mode = 0;
                        ChatScreen.instance = null;
                        GameScreen.pendingCount = 0;
                        // Only item ids are read here. The item count fixed now also sets how many
                        // quantity and name pairs are read later, after the appearance fields.
                        for(int j1=0; j1<itemCount; j1++){
                        	ItemData item = new ItemData();
                            item.id = message.reader().readShort();
                            GameMidlet.player.addItem(item);
                        }
                        // Character type, appearance, money, values[2] and role come interleaved
                        // in this order on the wire, and the reads must keep it.
                        GameMidlet.player.characterType = message.reader().readByte();
                        GameMidlet.appearance.gender = message.reader().readByte();
                        GameMidlet.appearance.skin = message.reader().readByte();
                        GameMidlet.player.setMoney(message.reader().readInt());
                        GameMidlet.appearance.hair = message.reader().readByte();
                        GameMidlet.appearance.face = message.reader().readByte();
                        GameMidlet.appearance.shirt = message.reader().readByte();
                        GameMidlet.appearance.pants = message.reader().readByte();
                        GameMidlet.appearance.shoes = message.reader().readByte();
                        GameMidlet.player.values[2] = message.reader().readInt();
                        GameMidlet.player.role = message.reader().readByte();
                        // The quantity and name pairs follow in the same order as the ids above,
                        // so each fills the item added at the same position.
                        for(int j1=0; j1<GameMidlet.player.items.size(); j1++){
                        	ItemData item = (ItemData)GameMidlet.player.items.elementAt(j1);
                            item.quantity = message.reader().readByte();
                            item.name = message.reader().readUTF();
                        }
                        // The name comes from the login field, not from the message, and is set
                        // again here after the item loop.
                        GameMidlet.player.setName(Controller.getInstance().usernameField.getText());
                        // onLoggedIn runs and the login count is raised before resources load and
                        // a screen is shown.
                        Controller.getInstance().onLoggedIn();
                        GameCanvas.loginCount++;
                        GameResources.load();
                        // A saved room of -1 opens the shop manager; any other value opens the
                        // menu.
                        if(ResourceLoader.savedRoom==-1){
                        	ShopManager.getInstance().show();
                        }
                        else{
                        	MenuScreen.getInstance().show();
                        }
                        
                        // The session timer starts only once the first screen after login has been
                        // shown.
                        SessionTimer.getInstance().start();

                        break;
					}
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else{
            this.listener.handle(message);
        }
    }
	
	 /**
	  * Reads a page byte, then player records until the reader has no bytes left. Each record
	  * holds id, name, money, an item-count byte with item shorts, then level data. The page is
	  * stored for the current tab, and an empty page other than 0 is re-requested as page 0
	  * instead of being shown.
	  */
	 public static void readTopList(Message message) throws IOException {
        byte page = message.reader().readByte();
        Vector vector = new Vector();
        do {
            if (message.reader().available() <= 0) {
                break;
            }

            Dialog player = new Dialog();
            player.id = message.reader().readInt();
            player.setName(message.reader().readUTF());
            player.setMoney(message.reader().readInt());
            player.marker = 0;
            byte b = message.reader().readByte();
            for(int i = 0; i<b; i++){
                player.addItem(new ItemData(message.reader().readShort()));
            }
            // List type 25 sends level and percent as two bytes; any other type sends experience
            // as an int, from which setExperience derives both.
            if(PlayerRegistry.listType==25){
                player.level = message.reader().readByte();
                player.levelPercent = message.reader().readByte();
            }
            else{
                player.setExperience(message.reader().readInt());
            }
            player.online = true;
            vector.addElement(player);
        } while (true);
        GameCanvas.closeDialog();
        // The tab index is divided by 4 to pick the slot, so tabs 0 to 3 share slot 0 and tabs 4
        // to 7 share slot 1.
        FriendListScreen.getInstance().pageIndexes[FriendListScreen.getInstance().tabIndex/4] = page;
        // For example, page 3 arriving empty requests page 0 rather than showing nothing. An empty
        // page 0 is shown as an empty list, so this does not repeat.
        if(vector.size()==0 && page!=0){
            Network.getInstance().requestTopList(0);
        }
        else{
            FriendListScreen.getInstance().showList(1, vector, GameCanvas.currentScreen);
            // activate is called only when the list screen is not already the current screen.
            if(GameCanvas.currentScreen!=FriendListScreen.getInstance()){
                FriendListScreen.getInstance().activate();
            }
        }
        
    }
	 
	 /**
	  * Decodes the same record layout as readTopList, but stores the page in pageOffsets,
	  * re-requests through requestPage, and shows the list with type 0.
	  */
	 public static void readPlayerList(Message message) throws IOException {
        byte page = message.reader().readByte();
        Vector vector = new Vector();
        do {
            if (message.reader().available() <= 0) {
                break;
            }
            Dialog player = new Dialog();
            player.id = message.reader().readInt();
            player.setName(message.reader().readUTF());
            player.setMoney(message.reader().readInt());
            player.marker = 0;
            byte b = message.reader().readByte();
            for(int i = 0; i<b; i++){
                player.addItem(new ItemData(message.reader().readShort()));
            }
            if(PlayerRegistry.listType==25){
                player.level = message.reader().readByte();
                player.levelPercent = message.reader().readByte();
            }
            else{
                player.setExperience(message.reader().readInt());
            }
            player.online = true;
            vector.addElement(player);
        } while (true);
        GameCanvas.closeDialog();
        // The tab index is halved to pick the slot, so tabs 0 and 1 map to slot 0 and tabs 2 and 3
        // map to slot 1.
        FriendListScreen.getInstance().pageOffsets[FriendListScreen.getInstance().tabIndex/2] = page;
        if(vector.size()==0 && page!=0){
            Network.getInstance().requestPage(0);
        }
        else{
            FriendListScreen.getInstance().showList(0, vector, GameCanvas.currentScreen);
            if(GameCanvas.currentScreen!=FriendListScreen.getInstance()){
                FriendListScreen.getInstance().activate();
            }
        }
        
    }

}
