/*
 * STAND-IN: a plain stand-in for the game's server, which cannot be had. It is not a game server:
 * one Java SE process on a loopback socket (port: first argument or -Dport, default 7070) that keeps
 * players by name (money, items, friends, fish) and computes each reply from its state and the
 * request. Both client variants (bryy.fishing, bryy.fishing2) talk to it.
 *
 * Frame, both ways: byte command, int length, payload (DataOutputStream encoding: UTF is writeUTF).
 *
 * Client -> server (requests)
 * | cmd | request        | fields                           | reply (server -> client)
 * |   1 | login          | UTF name                         | -52, -42, (-5 if known), -4, 50 per worn item; -9 if blank
 *   (log in and out: -19 to each online player who has this one as a friend)
 * |   2 | create char    | byte template                    | -35
 * |   3 | start fishing  | -                                | 40 (false if no bait or a line is out)
 * |   4 | cast           | -                                | 41 to all, 42 to all (and -50) 2 s later; 50 when the last bait is used; or 40 false
 * |   5 | fish result    | boolean caught                   | -33, -51, -10 to the others with no line out if caught; 43 to all
 * |   6 | finish fishing | -                                | 44 to all
 * |   7 | fish info      | int playerId                     | 46 (or -9)
 * |  10 | own friends    | -                                | -18
 * |  11 | list type 0    | byte page                        | 47
 * |  12 | list type 1    | byte page                        | 48
 * |  13 | remove friend  | int id                           | -
 * |  14 | add friend     | int id                           | -21 (or -9)
 * |  15 | chat           | int toId, UTF text               | -6 to that player, or -9 if offline
 * |  16 | profile        | int id                           | 34 (id -1 if not online)
 * |  17 | stats          | int id                           | -22
 * |  20 | shop           | -                                | -49
 * |  21 | buy            | short productId, byte currency   | -33 and 49, or -9
 * |  22 | use item       | short productId                  | 50 and -9
 * |  23 | discard item   | short productId                  | -
 * |  24 | upgrade chest  | -                                | -33 and -53 (0: view the chest?), or -9
 * |  25 | leave game     | -                                | -1 (8) (43 -1 and 44 to all if a line was out)
 * |  26 | container      | -                                | -47
 * |  27 | use part       | short partId                     | -48, -36 to the others (or -9 if not owned)
 * |  30 | rooms          | -                                | -1 (10)
 * |  31 | table action   | int room, int table, byte action | -1: action 2 join 8 (-9 if locked), 3 leave 10, else 9; then 45 per fisher unless 3
 * |  32 | table password | int room, int table, UTF pass    | - (the client says it is set)
 * |  35 | top up xu      | -                                | -54 (an SMS to send; nothing is credited)
 * |  36 | news           | -                                | -23
 * |  37 | notice         | -                                | -8
 * |  38 | game id        | UTF gameId                       | -30
 * |  39 | game id offer  | -                                | -7 (OK sends 38 with its second text)
 *
 * Server -> client, beside the ones the dispatchers decode (-1 .. -54, 34):
 * |  40 | fishing started | boolean ok, UTF text
 * |  41 | player fishing  | int playerId, UTF name
 * |  42 | bite            | int playerId, short fishId, int reelStep, int pullStep
 * |  43 | landed          | int playerId, short fishId (-1 = miss)
 * |  44 | fishing end     | int playerId
 * |  45 | fish status     | int playerId, byte status (1 cast, 2 hooked, 3 landed), UTF name
 * |  46 | fish info       | int playerId, byte kind, byte quality, int value, short fishId
 * |  47 | list type 0     | byte page, entries (by name): handlePlayerList / readPlayerList
 * |  48 | list type 1     | byte page, entries (by money): handleTopList / readTopList
 * |  49 | item added      | short productId, byte durability, UTF note
 * |  50 | item changed    | short productId, byte durability (-1: gone); the first held item of that id
 */

package server;

import java.io.*;
import java.net.*;
import java.util.*;

/** The stand-in game server: players in memory, one thread per client. */
public class GameServer {
    static final int PAGE = 5;
    static final Map<Short, String[]> catalog = new LinkedHashMap<>();
    static final List<Short> fishIds = new ArrayList<>();
    static final Map<String, Player> players = new LinkedHashMap<>();
    static final Map<String, String> gameIds = new HashMap<>(), tablePasswords = new HashMap<>();
    static final LinkedList<String[]> catches = new LinkedList<>();
    static final String[][] TEMPLATES = {
        {"Ngư dân", "Tân thủ", "Câu cá ven sông", "/char0.png"},
        {"Thủy thủ", "Đi biển", "Quen sóng gió", "/char1.png"},
        {"Lão ngư", "Cao thủ", "Nhiều năm kinh nghiệm", "/char2.png"}};
    static final Timer timer = new Timer(true);
    static final Random random = new Random();
    static int nextId = 1;
    static byte[] sound;

    static class Item {
        short id; int qty = 1, durability; String note = "";
        Item(int id, int qty) { this.id = (short) id; this.qty = qty; }
    }

    static class Player {
        int id, money = 500, balance2 = 20, exp, template = -1, chest = 1, fishState, caught, missed;
        int pendingFish = -1, lastFish = -1, lastQuality, lastValue;
        String name;
        byte[] stats = {1, 1, 5, 5, 5, 5, 5}; // rank, grade, power, accuracy, luck, speed, stamina
        List<Item> items = new ArrayList<>();
        Set<Integer> friends = new LinkedHashSet<>();
        Client client;
        Item find(int productId) { for (Item i : items) if (i.id == productId) return i; return null; }
        Item bait() { for (Item i : items) if (type(i.id) == 2) return i; return null; }
        String label(Item i) { return i.note.isEmpty() ? name(i.id) : i.note; }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 7070);
        InputStream in = GameServer.class.getResourceAsStream("/catalog.txt");
        if (in == null) throw new FileNotFoundException("/catalog.txt not on the class path");
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = r.readLine()) != null; ) {
            String[] f = line.split(";");
            if (line.startsWith("#") || f.length < 8) continue;
            catalog.put(Short.valueOf(f[1]), f);
            if (f[0].equals("F")) fishIds.add(Short.valueOf(f[1]));
        }
        ByteArrayOutputStream snd = new ByteArrayOutputStream();
        in = GameServer.class.getResourceAsStream("/fish.mid");
        for (int c; (c = in.read()) >= 0; ) snd.write(c);
        sound = snd.toByteArray();
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("GameServer on " + server.getLocalSocketAddress());
        while (true) new Thread(new Client(server.accept())).start();
    }

    static String[] product(int id) { return catalog.get((short) id); }
    static String name(int id) { String[] p = product(id); return p == null ? "?" : p[2]; }
    static int type(int id) { String[] p = product(id); return p == null ? -1 : Integer.parseInt(p[5]); }
    static Player byId(int id) { for (Player p : players.values()) if (p.id == id) return p; return null; }

    /** One connection; requests are handled one at a time under the server's lock. */
    static class Client implements Runnable {
        final Socket socket;
        DataOutputStream out;
        Player player;
        Client(Socket s) { socket = s; }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                while (true) {
                    byte cmd = in.readByte();
                    byte[] payload = new byte[in.readInt()];
                    in.readFully(payload);
                    synchronized (GameServer.class) {
                        log("<-", cmd, payload.length);
                        handle(cmd, new DataInputStream(new ByteArrayInputStream(payload)));
                    }
                }
            } catch (IOException e) {
                synchronized (GameServer.class) {
                    System.out.println("closed " + who() + ": " + e);
                    if (player != null && player.client == this) {
                        player.client = null;
                        presence(player, false);
                        leaveWorld(player);
                    }
                }
                try { socket.close(); } catch (IOException ignored) { }
            }
        }

        String who() { return player == null ? socket.getRemoteSocketAddress().toString() : player.name; }
        void log(String dir, int cmd, int len) { System.out.println(dir + " " + who() + " cmd " + cmd + " (" + len + " bytes)"); }

        /** Writes one frame; fields are ints (writeInt), Byte/Short/Boolean/String as their type. */
        void send(int cmd, Object... fields) {
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(buf);
                for (Object f : fields) {
                    if (f instanceof Integer) d.writeInt((Integer) f);
                    else if (f instanceof Short) d.writeShort((Short) f);
                    else if (f instanceof Byte) d.writeByte((Byte) f);
                    else if (f instanceof Boolean) d.writeBoolean((Boolean) f);
                    else if (f instanceof String) d.writeUTF((String) f);
                    else d.write((byte[]) f);
                }
                log("->", cmd, buf.size());
                synchronized (this) {
                    out.writeByte(cmd);
                    out.writeInt(buf.size());
                    buf.writeTo(out);
                    out.flush();
                }
            } catch (IOException e) {
                System.out.println("send failed to " + who() + ": " + e);
            }
        }

        void text(String s) { send(-9, s); }

        void handle(int cmd, DataInputStream in) throws IOException {
            if (cmd != 1 && player == null) { text("Chưa đăng nhập."); return; }
            Player p = player;
            switch (cmd) {
                case 1: login(in.readUTF()); break;
                case 2: {
                    byte t = in.readByte();
                    boolean ok = t >= 0 && t < TEMPLATES.length && p.template == -1;
                    if (ok) p.template = t;
                    send(-35, ok);
                    break;
                }
                case 3:
                    if (p.bait() == null) send(40, false, "Bạn đã hết mồi câu.");
                    else if (p.fishState >= 2) send(40, false, "Bạn đang câu cá.");
                    else { p.fishState = 1; send(40, true, ""); }
                    break;
                case 4: cast(p); break;
                case 5: {
                    boolean caught = in.readBoolean() && p.fishState == 3;
                    int fish = caught ? p.pendingFish : -1;
                    if (caught) {
                        p.caught++;
                        p.lastFish = fish;
                        p.lastQuality = 1 + random.nextInt(3);
                        p.lastValue = Integer.parseInt(product(fish)[6]) * p.lastQuality;
                        p.money += p.lastValue;
                        p.exp += p.lastValue;
                        catches.addFirst(new String[] {name(fish), p.name, p.lastValue + "$"});
                        if (catches.size() > 5) catches.removeLast();
                        send(-33, p.lastValue, (byte) 1);
                        send(-51, (byte) 0, sound);
                        for (Player o : players.values())
                            if (o != p && o.client != null && o.fishState < 2) o.client.send(-10, p.name + " vừa câu được " + name(fish) + " (" + p.lastValue + "$).");
                    } else p.missed++;
                    p.fishState = 4;
                    toAll(43, p.id, (short) fish);
                    break;
                }
                case 6: p.fishState = 1; toAll(44, p.id); break;
                case 7: {
                    Player o = byId(in.readInt());
                    if (o == null) text("Không tìm thấy người chơi.");
                    else send(46, o.id, (byte) 0, (byte) o.lastQuality, o.lastValue, (short) o.lastFish);
                    break;
                }
                case 10: friends(p); break;
                case 11: case 12: page(cmd == 11 ? 47 : 48, in.readByte()); break;
                case 13: p.friends.remove(in.readInt()); break;
                case 14: {
                    Player o = byId(in.readInt());
                    if (o == null || o == p) text("Không thể kết bạn.");
                    else { p.friends.add(o.id); send(-21, o.id, o.name); }
                    break;
                }
                case 15: {
                    Player o = byId(in.readInt());
                    String s = in.readUTF();
                    if (o == null || o.client == null) text("Người chơi không trực tuyến.");
                    else o.client.send(-6, p.id, p.name, s);
                    break;
                }
                case 16: {
                    Player o = byId(in.readInt());
                    if (o == null || o.client == null) send(34, -1);
                    else send(34, o.id, o.name, o.money, (short) o.template, o.exp, o.caught, o.missed, 0, 0);
                    break;
                }
                case 17: {
                    Player o = byId(in.readInt());
                    if (o == null) send(-22, -1);
                    else { o.stats[0] = (byte) Math.min(127, 1 + o.exp / 100); send(-22, o.id, o.stats); }
                    break;
                }
                case 20: {
                    ByteArrayOutputStream ids = new ByteArrayOutputStream();
                    short n = 0;
                    for (String[] f : catalog.values())
                        if (f[0].equals("I")) { new DataOutputStream(ids).writeShort(Short.parseShort(f[1])); n++; }
                    send(-49, (byte) 0, "Cửa hàng", n, ids.toByteArray());
                    break;
                }
                case 21: buy(p, in.readShort(), in.readByte()); break;
                case 22: {
                    Item i = p.find(in.readShort());
                    if (i == null) { text("Bạn không có vật phẩm này."); break; }
                    i.durability = Math.min(100, i.durability + 5);
                    send(50, i.id, (byte) i.durability);
                    text("Đã dùng " + name(i.id) + ". Độ bền còn " + (100 - i.durability) + "%.");
                    break;
                }
                case 23: p.items.remove(p.find(in.readShort())); break;
                case 24: {
                    int price = 100 * p.chest;
                    if (p.money < price) { text("Không đủ tiền nâng cấp rương (" + price + "$)."); break; }
                    p.money -= price;
                    p.chest++;
                    send(-33, -price, (byte) 1);
                    send(-53, (byte) 0, "Rương đã lên cấp " + p.chest + ". Xem rương đồ?");
                    break;
                }
                case 25:
                    leaveWorld(p);
                    send(-1, (byte) 8);
                    break;
                case 26: {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    DataOutputStream d = new DataOutputStream(b);
                    for (Item i : p.items) { d.writeShort(i.id); d.writeByte(i.qty); d.writeUTF(p.label(i)); }
                    send(-47, (short) p.items.size(), b.toByteArray());
                    break;
                }
                case 27: {
                    short part = in.readShort();
                    if (p.find(part) == null) text("Bạn không có vật phẩm này.");
                    else { send(-48, p.id, part); for (Player o : players.values()) if (o != p && o.client != null) o.client.send(-36, p.id, part); }
                    break;
                }
                case 30: send(-1, (byte) 10); break;
                case 31: {
                    String table = in.readInt() + ":" + in.readInt();
                    byte action = in.readByte();
                    String pass = tablePasswords.get(table);
                    if (action == 2 && pass != null && !pass.startsWith(p.id + ":")) text("Bàn chơi có mật khẩu.");
                    else {
                        send(-1, (byte) (action == 2 ? 8 : action == 3 ? 10 : 9));
                        for (Player o : players.values())
                            if (action != 3 && o != p && o.client != null && o.fishState >= 2) send(45, o.id, (byte) (o.fishState - 1), o.name);
                    }
                    break;
                }
                case 32: {
                    String table = in.readInt() + ":" + in.readInt();
                    tablePasswords.put(table, p.id + ":" + in.readUTF());
                    break;
                }
                case 36: {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    DataOutputStream d = new DataOutputStream(b);
                    for (String[] c : catches) { d.writeUTF(c[0]); d.writeUTF(c[1]); d.writeUTF(c[2]); }
                    if (catches.isEmpty()) { d.writeUTF("Tin tức"); d.writeUTF("Hệ thống"); d.writeUTF("Chưa có tin."); }
                    send(-23, b.toByteArray());
                    break;
                }
                case 37: {
                    int online = 0;
                    for (Player o : players.values()) if (o.client != null) online++;
                    send(-8, "Chào " + p.name + ". Đang có " + online + " người chơi trực tuyến.");
                    break;
                }
                case 38: {
                    String id = in.readUTF(), owner = gameIds.get(id);
                    boolean ok = owner == null || owner.equals(p.name);
                    if (ok) gameIds.put(id, p.name);
                    send(-30, id, ok, "GID ", System.getProperty("sms", "8000"));
                    break;
                }
                case 35: send(-54, "Nạp 10 xu qua tin nhắn tới " + System.getProperty("sms", "8000") + "?", "NAP " + p.name, System.getProperty("sms", "8000")); break;
                case 39: {
                    String id = p.name.toLowerCase().replace(" ", "");
                    send(-7, "Đăng ký Game ID \"" + id + "\" (qua tin nhắn)?", id);
                    break;
                }
                default: text("Lệnh không hỗ trợ: " + cmd);
            }
        }

        void login(String name) throws IOException {
            name = name.trim();
            if (name.isEmpty()) { text("Tên đăng nhập trống."); return; }
            Player p = players.get(name);
            boolean back = p != null;
            if (p == null) {
                p = new Player();
                p.id = nextId++;
                p.name = name;
                p.items.add(new Item(101, 1));
                p.items.add(new Item(103, 5));
                players.put(name, p);
            }
            if (p.client != null && p.client != this) { p.client.socket.close(); p.client = null; leaveWorld(p); }
            p.client = this;
            player = p;
            presence(p, true);
            send(-52, System.getProperty("support", "1900"), 0);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            for (int t = 0; t < TEMPLATES.length; t++) {
                d.writeShort(t);
                for (String s : TEMPLATES[t]) d.writeUTF(s);
                d.writeUTF("");
                d.writeByte(1);
                d.writeByte(0); d.writeByte(10 * t); d.writeByte(20);
            }
            for (int t = 0; t < TEMPLATES.length; t++) d.writeByte(t == p.template ? 1 : 0);
            send(-42, (byte) TEMPLATES.length, b.toByteArray());
            b.reset();
            d.writeInt(p.id);
            d.writeByte(p.items.size());
            for (Item i : p.items) d.writeShort(i.id);
            byte[] s = p.stats;
            d.writeByte(p.template);
            d.writeByte(s[0]); d.writeByte(s[1]);
            d.writeInt(p.money);
            d.write(s, 2, 5);
            d.writeInt(p.balance2);
            d.writeByte(0);
            for (Item i : p.items) { d.writeByte(i.qty); d.writeUTF(p.label(i)); }
            if (back) send(-5, "Chào mừng " + name + " trở lại! Bạn đang có " + p.money + "$ và " + p.balance2 + " xu.");
            send(-4, b.toByteArray());
            for (Item i : p.items) if (i.durability > 0) send(50, i.id, (byte) i.durability);
        }

        void cast(final Player p) {
            Item bait = p.bait();
            if (bait == null || p.fishState == 0 || p.fishState == 2 || p.fishState == 3) { send(40, false, "Không thể thả câu lúc này."); return; }
            if (--bait.qty <= 0) { p.items.remove(bait); send(50, bait.id, (byte) -1); }
            p.fishState = 2;
            toAll(41, p.id, p.name);
            timer.schedule(new TimerTask() {
                public void run() {
                    synchronized (GameServer.class) {
                        if (p.fishState != 2) return;
                        p.fishState = 3;
                        p.pendingFish = fishIds.get(random.nextInt(fishIds.size()));
                        toAll(42, p.id, (short) p.pendingFish, 1 + random.nextInt(3), 25 + random.nextInt(26));
                        if (p.client != null) p.client.send(-50, "/fish.mid", (byte) 0);
                    }
                }
            }, 2000);
        }

        void friends(Player p) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            for (int id : p.friends) {
                Player o = byId(id);
                d.writeInt(o.id);
                d.writeUTF(o.name);
                d.writeByte(0);
                parts(d, o);
                d.writeByte(o.client == null ? -2 : 0);
            }
            send(-18, (short) p.friends.size(), b.toByteArray());
        }

        void page(int cmd, byte page) throws IOException {
            List<Player> list = new ArrayList<>(players.values());
            if (cmd == 47) list.sort(Comparator.comparing((Player o) -> o.name));
            else list.sort((a, c) -> c.money - a.money);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            for (int i = page * PAGE; page >= 0 && i < list.size() && i < (page + 1) * PAGE; i++) {
                Player o = list.get(i);
                d.writeInt(o.id);
                d.writeUTF(o.name);
                d.writeInt(o.money);
                parts(d, o);
                d.writeInt(o.exp);
            }
            send(cmd, page, b.toByteArray());
        }

        void parts(DataOutputStream d, Player o) throws IOException {
            d.writeByte(o.items.size());
            for (Item i : o.items) d.writeShort(i.id);
        }

        void buy(Player p, short productId, byte currency) {
            String[] f = product(productId);
            if (f == null || !f[0].equals("I") || (currency != 1 && currency != 2)) { text("Không có mặt hàng này."); return; }
            int price = Integer.parseInt(f[2 + currency]);
            if ((currency == 1 ? p.money : p.balance2) < price) { text("Bạn không đủ tiền mua " + f[2] + "."); return; }
            if (currency == 1) p.money -= price; else p.balance2 -= price;
            p.items.add(new Item(productId, 1));
            send(-33, -price, currency);
            send(49, productId, (byte) 0, "");
        }
    }

    static void presence(Player p, boolean on) {
        for (Player o : players.values()) if (o.client != null && o.friends.contains(p.id)) o.client.send(-19, p.id, p.name, on);
    }

    /** A player leaves the world: a line still out lands nothing (43, -1), then it is taken in (44). */
    static void leaveWorld(Player p) {
        if (p.fishState == 2 || p.fishState == 3) toAll(43, p.id, (short) -1);
        if (p.fishState >= 2) toAll(44, p.id);
        p.fishState = 0;
    }

    static void toAll(int cmd, Object... fields) {
        for (Player o : players.values()) if (o.client != null) o.client.send(cmd, fields);
    }
}
