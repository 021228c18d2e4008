/*
 * Routes each incoming server message by its command code to the game's screens and shared static
 * state. dispatch runs a first switch in which each case reads its payload from message.reader()
 * in wire order and usually returns. A command with no case there, a case that breaks, or a case
 * that throws goes on to the listener if one is set, and otherwise to a second switch that handles
 * mail and the login reply. onDisconnect resets the session state when the connection is lost. The
 * two static list handlers parse paged player lists into FriendListScreen.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;
import debug.Console;

import java.io.IOException;
import java.util.Vector;

public final class MessageDispatcher {

    /**
     * Created by the first getInstance call and kept from then on.
     */
    private static MessageDispatcher instance;
    /**
     * One ReplyState object is shared by every reply action this dispatcher creates (SMS, update,
     * OK and close), so all of them see the same state.
     */
    private ReplyState replyState = new ReplyState();
    /**
     * When non-null, it gets every command the first switch does not return from; when null, those
     * commands go to the login switch.
     */
    public MessageListener listener;


    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * Hides loading, sets handler id 8, then warns the user. Elsewhere it shows an alert that runs
     * DisconnectAction; on the menu screen it shows a plain message. Finally it marks the session
     * disconnected, empties the message queue, stops sounds and releases sprite sheets.
     */
    public final void onDisconnect() {
        MainCanvas.hideLoading();
        // With old handler 8, a later -1 message neither clears ReplyState.waiting (that needs 9)
        // nor takes the handler-3 transition in its case 9.
        GameMidlet.handler = 8;
        if (MainCanvas.currentScreen != MenuScreen.instance) {
            MainCanvas.showAlert("M\u1ea5t k\u1ebft n\u1ed1i", new DisconnectAction());
        } else {
            MainCanvas.showMessage("M\u1ea5t k\u1ebft n\u1ed1i.");
        }
        MainCanvas.session.connected = false;
        // Queued messages from the lost session are dropped, so the dispatcher never sees them.
        MainCanvas.messageQueue.removeAllElements();
        SoundManager.instance.stopAll();
        SpriteSheet.releaseAll();
    }

    // Commands not handled here are passed to the listener, or to the login handlers when none is set.
    public final void dispatch(Message message) {
        // Any exception while reading a payload is printed here, and the message still goes on to
        // the listener or the login switch below.
        try {
            // Cases that end in return are fully handled here. -54 ends in break, so after its
            // confirm is shown it also reaches the listener or the login switch.
            switch (message.command) {
                // handlerId is the new handler id. The old value in GameMidlet.handler is still read
                // below (9 and 3), so it is overwritten only at the end.
                case -1: // 255
                    byte handlerId = message.reader().readByte();
                    // Old handler 9 clears the wait flag that case -7 sets.
                    if (GameMidlet.handler == 9)
                        ReplyState.waiting = false;
                    // Screens change only while a listener is set; without one, only the new
                    // handler id is stored.
                    if (getInstance().listener != null) {
                        switch (handlerId) {
                            case 3: // '\003'
                                LobbyAssets.prepare();
                                ItemMenu.getInstance().show();
                                break;

                            case 8: // '\b'
                                RoomAssets.prepare();
                                // pendingGame -1 means no game is queued from the item menu.
                                // Otherwise the game screen is set up for that game and started at
                                // once.
                                if (ItemMenu.pendingGame != -1) {
                                    GameScreen.getInstance().setup(ItemMenu.pendingGame, GameMidlet.player);
                                    GameScreen gamescreen = GameScreen.getInstance();
                                    // The background index is 57 plus the map index, so map 2
                                    // loads background 59.
                                    MainCanvas.background.load(57 + gamescreen.mapIndex);
                                    GameMidlet.player.setAction(4);
                                    // The item menu's selection is copied into the game screen
                                    // before start().
                                    gamescreen.selection = ItemMenu.getInstance().selection;
                                    MainCanvas.hideLoading();
                                    GameScreen.getInstance().start();
                                } else {
                                    MainCanvas.hideLoading();
                                    LobbyScreen.getInstance().show();
                                }
                                break;

                            case 9: // '\t'
                                GameAssets.prepare();
                                // An old handler of 3 gives transition 10. Otherwise a pending
                                // game picks 12 for map indexes above 3 and 9 for the others (map
                                // 4 gives 12, map 3 gives 9).
                                if (GameMidlet.handler == 3)
                                    Transition.getInstance().start(10, -1);
                                else if (ItemMenu.pendingGame != -1) {
                                    if (GameScreen.getInstance().mapIndex > 3)
                                        Transition.getInstance().start(12, -1);
                                    else
                                        Transition.getInstance().start(9, -1);
                                    // Cleared so the queued game is used once; a later 8 or 9
                                    // takes the no-game branch.
                                    ItemMenu.pendingGame = -1;
                                } else {
                                    LobbyScreen.getInstance().reopen();
                                }
                                break;

                            case 10: // '\n'
                                TableAssets.prepare();
                                // A currentId of -1 shows the room list. Any other id sets up and
                                // shows the table screen, then hides loading.
                                if (SpriteSheet.currentId == -1) {
                                    RoomListScreen.getInstance().show();
                                } else {
                                    MainCanvas.background.load(26);
                                    TableScreen.init();
                                    TableScreen.getInstance().show();
                                    MainCanvas.hideLoading();
                                }
                                break;

                            // Handler ids 4 to 7, and any other value, change no screen, but they
                            // are still stored below.
                            case 4: // '\004'
                            case 5: // '\005'
                            case 6: // '\006'
                            case 7: // '\007'
                            default:
                                break;
                        }
                    }
                    GameMidlet.handler = handlerId;
                    return;

                case -54: // 202
                    Console.out.println("sms");
                    // The three strings are the confirm prompt, then the SMS body, then its
                    // destination, which are handed to SmsPromptAction.
                    String prompt = message.reader().readUTF();
                    String smsBody = message.reader().readUTF();
                    String smsTo = message.reader().readUTF();
                    MainCanvas.showConfirm(prompt, new SmsPromptAction(replyState, smsBody, smsTo));
                    // break, not return, so this command also passes on to the listener or the
                    // login switch.
                    break;

                case -52: // '\314'
                    Console.out.println("on number support");
                    String supportNumber = message.reader().readUTF();
                    // The int after the number is read and discarded.
                    message.reader().readInt();
                    MenuScreen menuscreen = MenuScreen.getInstance();
                    Console.out.println("on request number");
                    menuscreen.supportNumber = supportNumber;
                    // The number is stored both on the menu screen and in Settings under
                    // "numSupport".
                    Settings.save("numSupport", supportNumber);
                    return;

                case -51: // '\315'
                    Console.out.println("on sound data");
                    byte soundType = message.reader().readByte();
                    // Everything left in the message is the sound data, so available() sizes the
                    // buffer.
                    byte soundData[] = new byte[message.reader().available()];
                    message.reader().read(soundData);
                    Console.out.println((new StringBuffer("size: ")).append(soundData.length).toString());
                    SoundManager.instance.playData(soundData, soundType);
                    return;

                case -50: // '\316'
                    Console.out.println("on open sound");
                    String soundName = message.reader().readUTF();
                    byte openType = message.reader().readByte();
                    SoundManager.instance.open(soundName, openType);
                    return;

                case -49: // '\317'
                    Console.out.println("on open shop");
                    byte shopType = message.reader().readByte();
                    String shopName = message.reader().readUTF();
                    // productIds stays null when the count is zero or negative, so openShop then
                    // gets null rather than an empty array.
                    short productIds[] = null;
                    short productCount = message.reader().readShort();
                    if (productCount > 0) {
                        productIds = new short[productCount];
                        for (int j = 0; j < productCount; j++)
                            productIds[j] = message.reader().readShort();

                    }
                    ItemMenu.getInstance().openShop(shopType, shopName, productIds);
                    return;

                case -48: // '\320'
                    Console.out.println("on using Part");
                    int userId = message.reader().readInt();
                    short partId = message.reader().readShort();
                    ItemMenu.getInstance();
                    ItemMenu.usePart(userId, partId);
                    return;

                case -47: // '\321'
                    Vector container = new Vector();
                    // Each part record is a short id, a byte quantity and a UTF label.
                    short partCount = message.reader().readShort();
                    Console.out.println((new StringBuffer("on container: ")).append(partCount).toString());
                    for (int l = 0; l < partCount; l++) {
                        Part part = new Part();
                        part.id = message.reader().readShort();
                        part.quantity = message.reader().readByte();
                        part.label = message.reader().readUTF();
                        container.addElement(part);
                    }

                    ItemMenu.getInstance().setContainer(container);
                    return;

                case -53: // '\313'
                    Console.out.println("on update container");
                    // A nonzero flag shows the text as a plain message; zero asks for confirmation
                    // with an UpdateAction.
                    byte messageOnly = message.reader().readByte();
                    String text = message.reader().readUTF();
                    if (messageOnly != 0)
                        MainCanvas.showMessage(text);
                    else
                        MainCanvas.showConfirm(text, new UpdateAction(replyState));
                    return;
                case -42: // '\326'
                    // Templates come in two passes: first every template record, then one order
                    // byte per template in the same order. So the second loop must follow the
                    // first and use the same count. A zero or negative byte count reads neither
                    // pass.
                    Vector templates = new Vector();
                    byte templateCount = message.reader().readByte();
                    Console.out.println((new StringBuffer("num: ")).append(templateCount).toString());
                    for (int i = 0; i < templateCount; i++) {
                        CharacterTemplate template = new CharacterTemplate();
                        // A leading short of each record is read and dropped.
                        message.reader().readShort();
                        template.name = message.reader().readUTF();
                        template.title = message.reader().readUTF();
                        template.description = message.reader().readUTF();
                        template.imagePath = message.reader().readUTF();
                        template.note = message.reader().readUTF();
                        template.zones = new Vector();
                        // Each zone is three bytes: kind, x, y.
                        byte zoneCount = message.reader().readByte();
                        for (int j = 0; j < zoneCount; j++) {
                            TouchZone tz = new TouchZone();
                            tz.kind = message.reader().readByte();
                            tz.x = message.reader().readByte();
                            tz.y = message.reader().readByte();
                            template.zones.addElement(tz);
                        }

                        templates.addElement(template);
                    }

                    for (int i = 0; i < templateCount; i++) {
                        CharacterTemplate template = (CharacterTemplate) templates.elementAt(i);
                        template.order = message.reader().readByte();
                    }

                    CharacterData.setTemplates(templates);
                    return;

                case -36: // 220
                    int playerId = message.reader().readInt();
                    short usedPartId = message.reader().readShort();
                    ItemMenu.getInstance();
                    ItemMenu.applyPart(playerId, usedPartId);
                    return;

                case -18: // 238
                    // Each friend record is an int id, a UTF name, a byte seat, a byte part count
                    // followed by that many short part ids, then a status byte.
                    short friendCount = message.reader().readShort();
                    Vector friends = new Vector();
                    for (int i = 0; i < friendCount; i++) {
                        Dialog friend = new Dialog();
                        friend.id = message.reader().readInt();
                        friend.setName(message.reader().readUTF());
                        friend.seat = message.reader().readByte();
                        byte friendParts = message.reader().readByte();
                        for (int j = 0; j < friendParts; j++)
                            friend.addPart(new Part(message.reader().readShort()));
                        // Only a status byte of -2 marks the friend unavailable; for example, 0
                        // gives true and -2 gives false.
                        friend.available = message.reader().readByte() != -2;
                        ItemMenu.getInstance();
                        ItemMenu.registerPlayer(friend);
                        friends.addElement(friend);
                    }
                    MainCanvas.hideLoading();
                    // The list is passed as type 2, together with the screen that was current.
                    FriendListScreen.getInstance().onListLoaded(2, friends, MainCanvas.currentScreen);
                    return;

                case -10: // '\366'
                    String notice = message.reader().readUTF();
                    MainCanvas.showNotice(notice, true);
                    return;

                case -6: // '\372'
                    int senderId = message.reader().readInt();
                    String senderName = message.reader().readUTF();
                    String chatText = message.reader().readUTF();
                    // ScreenBase.coinCount goes up only when a chat line arrives while the chat
                    // screen is not in front.
                    if (MainCanvas.currentScreen != ChatScreen.getInstance())
                        ScreenBase.coinCount++;
                    ChatScreen.getInstance().addMessage(senderId, senderName, chatText);
                    return;

                case -7: // 249
                    String question = message.reader().readUTF();
                    String reply = message.reader().readUTF();
                    // OK runs ConfirmReplyAction with the reply string; the second key runs
                    // CloseReplyAction. Both get the shared replyState.
                    ConfirmReplyAction okAction = new ConfirmReplyAction(replyState, reply);
                    Vector keys = new Vector();
                    keys.addElement(new SoftKey("OK", okAction));
                    keys.addElement(new SoftKey("\u0110\u00f3ng", new CloseReplyAction(replyState)));
                    // The popup is made non-closable before it is shown, so only the two keys
                    // dismiss it.
                    MainCanvas.popup.closable = false;
                    MainCanvas.showOptions(question, keys);
                    // Within this dispatcher, the flag is cleared only when a -1 message arrives
                    // while the old handler is 9.
                    ReplyState.waiting = true;
                    return;

                case -8: // 248
                    String noticeText = message.reader().readUTF();
                    NoticeScreen.getInstance().setText(noticeText);
                    NoticeScreen.getInstance().show();
                    return;

                case -9: // 247
                    String messageText = message.reader().readUTF();
                    MainCanvas.showMessage(messageText);
                    return;

                case -19: // 237
                    Dialog updated = new Dialog();
                    updated.id = message.reader().readInt();
                    updated.name = message.reader().readUTF();
                    boolean online = message.reader().readBoolean();
                    ItemMenu.getInstance();
                    ItemMenu.updatePlayer(updated, online);
                    return;

                case -21: // 235
                    Dialog added = new Dialog();
                    added.id = message.reader().readInt();
                    added.name = message.reader().readUTF();
                    ItemMenu.getInstance().addPlayer(added);
                    return;

                case -23: // 233
                    Vector news = new Vector();
                    // Items are read until the stream is empty. Each one is a UTF title, author
                    // and body.
                    while (message.reader().available() > 0) {
                        NewsItem item = new NewsItem();
                        item.title = message.reader().readUTF();
                        item.author = message.reader().readUTF();
                        item.body = message.reader().readUTF();
                        news.addElement(item);
                    }
                    NewsScreen.getInstance().setItems(news);
                    NewsScreen.getInstance().show(MainCanvas.currentScreen);
                    MainCanvas.hideLoading();
                    return;

                case -22: // 234
                    int statsId = message.reader().readInt();
                    Stats stats = new Stats();
                    // An id of -1 means no stat bytes follow, and showStats then gets a Stats
                    // object with its default fields.
                    if (statsId != -1) {
                        stats.rank = message.reader().readByte();
                        stats.grade = message.reader().readByte();
                        stats.power = message.reader().readByte();
                        stats.accuracy = message.reader().readByte();
                        stats.luck = message.reader().readByte();
                        stats.speed = message.reader().readByte();
                        stats.stamina = message.reader().readByte();
                    }
                    ItemMenu.getInstance().showStats(statsId, stats);
                    MainCanvas.hideLoading();
                    return;

                case -35: // 221
                    boolean created = message.reader().readBoolean();
                    MainCanvas.hideLoading();
                    // The character form is closed whatever the result; only success moves on to
                    // the lobby.
                    CharacterForm.close();
                    if (created) {
                        LobbyScreen.getInstance().show();
                    } else {
                        MainCanvas.showMessage("Tạo nhân vật không thành công.");
                    }
                    return;

                case -33: // 223
                    int amount = message.reader().readInt();
                    byte currency = message.reader().readByte();
                    // Currency 1 adds to the player's money and shows a floating number at the
                    // player's position (50 raises money by 50). Currency 2 adds to balances[2].
                    // Any other currency is read and ignored.
                    if (currency == 1) {
                        MainCanvas.showFloatingNumber(amount, GameMidlet.player.x, GameMidlet.player.y, -1);
                        GameMidlet.player.setMoney(GameMidlet.player.getMoney() + amount);
                        // The open menu's info lines (the shop's "Tiền:") show the new amount.
                        if (MainCanvas.gameMenu.open) MainCanvas.gameMenu.select(GameMenu.selectedIndex);
                    } else if (currency == 2) {
                        GameMidlet.player.balances[2] += amount;
                    }
                    return;

                case -30: // 226
                    String gameId = message.reader().readUTF();
                    boolean accepted = message.reader().readBoolean();
                    String smsPrefix = message.reader().readUTF();
                    String smsNumber = message.reader().readUTF();
                    MainCanvas.hideLoading();
                    if (!accepted) {
                        MainCanvas.showMessage("Game ID n\u00e0y \u0111\u00e3 b\u1ecb ng\u01b0\u1eddi kh\u00e1c s\u1eed d\u1ee5ng. Xin ch\u1ecdn Game ID kh\u00e1c.");
                        return;
                    }
                    GameMidlet.sendSms((new StringBuffer(String.valueOf(smsPrefix))).append(gameId).append(" ").append(MenuScreen.getInstance().smsCode).toString(), (new StringBuffer("sms://")).append(smsNumber).toString(), new SmsSentAction(replyState, smsPrefix, gameId, smsNumber), new SmsFailedAction(replyState));
                    return;

                case 34: // '"'
                    int id = message.reader().readInt();
                    // An id of -1 means no profile fields follow.
                    if (id != -1) {
                        String name = message.reader().readUTF();
                        int money = message.reader().readInt();
                        // The short after money is read and discarded.
                        message.reader().readShort();
                        int exp = message.reader().readInt();
                        int win = message.reader().readInt();
                        int lose = message.reader().readInt();
                        int draw = message.reader().readInt();
                        int quit = message.reader().readInt();
                        // A scratch Dialog turns the experience into the level and percent shown
                        // in the message.
                        Dialog d = new Dialog();
                        d.setExperience(exp);
                        MainCanvas.showMessage((new StringBuffer("Tên: ")).append(name).append(". ").append("Tiền: ").append(money).append("$. Level: ").append(d.level).append("+").append(d.levelPercent).append("%. ").append("Thắng").append(": ").append(win).append(". ").append("Thua").append(": ").append(lose).append(". ").append("Hòa").append(": ").append(draw).append(". ").append("Bỏ cuộc").append(": ").append(quit).toString());
                    } else {
                        MainCanvas.showMessage("Không thể xem thông tin");
                    }
                    return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when the first switch breaks, throws, or has no case for the command.
        if (listener != null) {
            listener.onMessage(message);
            return;
        }
        // The login switch runs only when no listener is set.
        try {
            switch (message.command) {
                case -5: // 251
                    String mail = message.reader().readUTF();
                    MainCanvas.showNotice(mail, true);
                    return;

                case -4: // 252
                    // The login reply replaces the player with a new Dialog whose id comes from
                    // the stream and whose name comes from the menu's user field.
                    GameMidlet.player = new Dialog();
                    GameMidlet.player.id = message.reader().readInt();
                    GameMidlet.player.setName(MenuScreen.getInstance().userField.getText());
                    byte nAccessories = message.reader().readByte();
                    GameMidlet.player.parts = new Vector();
                    // The parts are the inventory, one list.
                    GameMidlet.inventory = GameMidlet.player.parts;
                    // Nothing of the previous player's lists or chat is kept.
                    FriendListScreen.myFriends = null;
                    // Two slots each, indexed by tab/4 and tab/2 in the list handlers below.
                    FriendListScreen.cacheA = new Vector[2];
                    FriendListScreen.cacheB = new Vector[2];
                    FriendListScreen.getInstance().listPages = new int[2];
                    FriendListScreen.getInstance().listOffsets = new int[2];
                    DialogRegistry.mode = 0;
                    ChatScreen.instance = null;
                    ScreenBase.coinCount = 0;
                    Part part = null;
                    // Only part ids are read here. Their quantity and label come after the stats
                    // block, in the same order.
                    for (int j = 0; j < nAccessories; j++) {
                        part = new InventoryItem(0, 0, "");
                        part.id = message.reader().readShort();
                        GameMidlet.player.addPart(part);
                    }

                    // The field order must match the server: style, rank, grade, money, power,
                    // accuracy, luck, speed, stamina, balances[2], badge.
                    GameMidlet.player.style = message.reader().readByte();
                    GameMidlet.playerStats.rank = message.reader().readByte();
                    GameMidlet.playerStats.grade = message.reader().readByte();
                    GameMidlet.player.setMoney(message.reader().readInt());
                    GameMidlet.playerStats.power = message.reader().readByte();
                    GameMidlet.playerStats.accuracy = message.reader().readByte();
                    GameMidlet.playerStats.luck = message.reader().readByte();
                    GameMidlet.playerStats.speed = message.reader().readByte();
                    GameMidlet.playerStats.stamina = message.reader().readByte();
                    GameMidlet.player.balances[2] = message.reader().readInt();
                    GameMidlet.player.badge = message.reader().readByte();
                    // Walks the parts in the order they were added and reads a byte quantity and a
                    // UTF label for each.
                    for (int k = 0; k < GameMidlet.player.parts.size(); k++) {
                        Part item = (Part) GameMidlet.player.parts.elementAt(k);
                        item.quantity = message.reader().readByte();
                        item.label = message.reader().readUTF();
                    }

                    GameMidlet.player.setName(MenuScreen.getInstance().userField.getText());
                    MenuScreen.getInstance().finishLogin();
                    MainCanvas.loginCount++;
                    RoomAssets.prepare();
                    // A characterId of -1 opens character creation; any other id goes straight to
                    // the lobby.
                    if (CharacterData.characterId == -1) {
                        CharacterCreateScreen.getInstance().show();
                    } else {
                        LobbyScreen.getInstance().show();
                    }
                    // The session timer is started only after the login screens are set up.
                    SessionTimer.getInstance().start();
                    return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads a tag byte, then player records until the stream is empty. Each record is an int id, a
     * UTF name, an int money, a byte part count with that many short ids, then either level and
     * percent bytes (protocolVersion 25) or an int experience.
     */
    public static void handleTopList(Message m) throws IOException {
        byte tag = m.reader().readByte();
        Vector v = new Vector();
        Dialog g = null;
        while (m.reader().available() > 0) {
            g = new Dialog();
            g.id = m.reader().readInt();
            g.setName(m.reader().readUTF());
            g.setMoney(m.reader().readInt());
            g.status = 0;
            int n = m.reader().readByte();
            for (int i = 0; i < n; i++) {
                g.addPart(new Part(m.reader().readShort()));
            }

            if (GameConfig.protocolVersion == 25) {
                g.level = m.reader().readByte();
                g.levelPercent = m.reader().readByte();
            } else {
                g.setExperience(m.reader().readInt());
            }
            g.available = true;
            v.addElement(g);
        }
        MainCanvas.hideLoading();
        // The tag is stored in listOffsets at slot tab/4; for example, tab 5 uses slot 1.
        FriendListScreen.getInstance().listOffsets[FriendListScreen.getInstance().tab / 4] = tag;
        // An empty page with a nonzero tag makes a new request for page 0. An empty page with tag
        // 0 is still shown, as an empty list.
        if (v.size() == 0 && tag != 0) {
            Network.getInstance().requestPage(0);
        } else {
            FriendListScreen.getInstance().onListLoaded(1, v, MainCanvas.currentScreen);
            // enterFullScreen() is called only when the list screen is not already in front.
            if (MainCanvas.currentScreen != FriendListScreen.getInstance())
                FriendListScreen.getInstance().enterFullScreen();
        }
    }

    /**
     * Same record layout as handleTopList; shown as list type 0 with the page kept in listPages.
     */
    public static void handlePlayerList(Message m) throws IOException {
        // This byte is stored in listPages at slot tab/2; for example, tab 3 uses slot 1.
        byte tab = m.reader().readByte();
        Vector v = new Vector();
        Dialog g = null;
        while (m.reader().available() > 0) {
            g = new Dialog();
            g.id = m.reader().readInt();
            g.setName(m.reader().readUTF());
            g.setMoney(m.reader().readInt());
            g.status = 0;
            int num = m.reader().readByte();
            for (int i = 0; i < num; i++) {
                g.addPart(new Part(m.reader().readShort()));
            }

            if (GameConfig.protocolVersion == 25) {
                g.level = m.reader().readByte();
                g.levelPercent = m.reader().readByte();
            } else {
                g.setExperience(m.reader().readInt());
            }
            g.available = true;
            v.addElement(g);
        }
        MainCanvas.hideLoading();
        FriendListScreen.getInstance().listPages[FriendListScreen.getInstance().tab / 2] = tab;
        // An empty page with a nonzero value calls requestList(0) instead of showing the list.
        if (v.size() == 0 && tab != 0) {
            Network.getInstance().requestList(0);
        } else {
            FriendListScreen.getInstance().onListLoaded(0, v, MainCanvas.currentScreen);
            // enterFullScreen() is called only when the list screen is not already in front.
            if (MainCanvas.currentScreen != FriendListScreen.getInstance())
                FriendListScreen.getInstance().enterFullScreen();
        }
    }


}
