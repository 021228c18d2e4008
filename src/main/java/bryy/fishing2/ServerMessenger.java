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

    static void sendInt(int command, int value) {
        Message m = new Message(command);
        try {
            m.writer().writeInt(value);
        } catch (IOException e) {
        }
        send(m);
    }

    private static void sendShort(int command, int value) {
        Message m = new Message(command);
        try {
            m.writer().writeShort(value);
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
        Message m = new Message(5);
        try {
            m.writer().writeBoolean(caught);
        } catch (IOException e) {
        }
        send(m);
    }

    public void finishFishing() {
        send(new Message(6));
    }

    public void requestFishInfo(int playerId) {
        sendInt(7, playerId);
    }

    public void deleteFriend(int id) {
        sendInt(13, id);
    }

    public void useItem(int productId) {
        sendShort(22, productId);
    }

    public void discardItem(int productId) {
        sendShort(23, productId);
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
