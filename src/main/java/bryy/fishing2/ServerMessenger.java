/*
 * Builds outgoing requests and hands them to the shared Network. Most carry one big-endian number
 * of a chosen width; the table password request carries room and table ints and a UTF string.
 */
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
            // The count drops before the shift: size 2 with value 0x1234 writes 0x12, then 0x34,
            // since writeByte keeps the low 8 bits.
            while (size-- > 0) {
                m.writer().writeByte(value >> size * 8);
            }
        } catch (IOException e) {
        }
        send(m);
    }

    public void deleteFriend(int id) {
        send(13, id, 4);
    }

    public void useItem(int productId) {
        // Product ids go out in two bytes, friend ids in four.
        send(22, productId, 2);
    }

    public void discardItem(int productId) {
        send(23, productId, 2);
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
