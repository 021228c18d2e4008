package bryy.fishing2;

import java.io.IOException;

/** Requests to the game server (numbers from the stand-in server's table). */
public class ServerMessenger {
    private static ServerMessenger instance;

    public static ServerMessenger getInstance() {
        if (instance == null) {
            instance = new ServerMessenger();
        }
        return instance;
    }

    private static void send(Message m) {
        Network.getInstance().send(m);
    }

    /** Sends a request with one number of size bytes, high byte first. */
    static void send(int command, int value, int size) {
        Message m = new Message(command);
        try {
            while (size-- > 0) {
                m.writer().writeByte(value >> size * 8);
            }
        } catch (IOException e) {
        }
        send(m);
    }

    public void startFishing() {
        send(new Message(3));
    }

    public void cast() {
        send(new Message(4));
    }

    public void sendResult(boolean caught) {
        send(5, caught ? 1 : 0, 1);
    }

    public void finishFishing() {
        send(new Message(6));
    }

    public void requestFishInfo(int playerId) {
        send(7, playerId, 4);
    }

    public void deleteFriend(int id) {
        send(13, id, 4);
    }

    public void useItem(int productId) {
        send(22, productId, 2);
    }

    public void discardItem(int productId) {
        send(23, productId, 2);
    }

    public void upgradeChest() {
        send(new Message(24));
    }

    public void leaveGame() {
        send(new Message(25));
    }

    public void requestContainer() {
        send(new Message(26));
    }

    public void setTablePassword(int room, int table, String password) {
        Message m = new Message(32);
        try {
            m.writer().writeInt(room);
            m.writer().writeInt(table);
            m.writer().writeUTF(password);
        } catch (IOException e) {
        }
        send(m);
    }
}
