/*
 * Owns the one socket link to the server. connect opens the address in the fishing.server property
 * and starts a reader thread, which turns each frame (command byte, int length, payload) into a
 * Message on the game queue. A failed read or send ends in lost, which closes the link and queues
 * a command-0 Message for the game loop. Senders build a Message and pass it to send, which writes
 * the same frame format.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/** The server connection; its reader thread queues Messages, and LOST when the link drops. */
public final class Network implements Runnable {
  public static final int LOST = 0;
  private static Network instance = new Network();
  public boolean connected;
  private StreamConnection connection;
  private DataInputStream in;
  private DataOutputStream out;

  public static Network getInstance() {
    return instance;
  }

  public void connect() throws IOException {
    connection = (StreamConnection) Connector.open(System.getProperty("fishing.server"));
    in = connection.openDataInputStream();
    out = connection.openDataOutputStream();
    connected = true;
    new Thread(this).start();
  }

  public void run() {
    DataInputStream in = this.in;
    try {
      while (true) {
        // readByte is signed, so commands arrive in the range -128..127.
        int command = in.readByte();
        byte[] payload = new byte[in.readInt()];
        in.readFully(payload);
        Game.messageQueue.addElement(new Message(command, payload));
      }
    } catch (IOException e) {
      // Only the stream that is still current reports the loss, so a reader left over from an
      // earlier connect cannot drop a newer link.
      if (in == this.in) lost();
    }
  }

  private void lost() {
    // The connected flag lets a loss be reported once, even when both the reader and a sender
    // fail.
    if (!connected) return;
    connected = false;
    try {
      connection.close();
    } catch (Exception e) {
    }
    Game.messageQueue.addElement(new Message(LOST));
  }

  /**
   * Synchronized so that frames sent from different threads never interleave on the stream.
   */
  public synchronized void send(Message m) {
    try {
      byte[] b = m.getBytes();
      out.writeByte(m.command);
      out.writeInt(b.length);
      out.write(b);
      out.flush();
    } catch (Exception e) {
      lost();
    }
  }

  public void login(String name) {
    Message m = new Message(1);
    try {
      m.writer().writeUTF(name);
    } catch (IOException e) {
    }
    send(m);
  }

  /** List type 0 (answered by 47). */
  public void requestPage(int page) {
    // The page number goes out as a single byte.
    ServerMessenger.send(11, page, 1);
  }

  /** List type 1 (answered by 48). */
  public void requestTopList(int page) {
    ServerMessenger.send(12, page, 1);
  }

  public void requestAll() {
    send(new Message(10));
  }

  public void sendTableAction(int room, int table, int action) {
    Message m = new Message(31);
    try {
      m.writer().writeInt(room);
      m.writer().writeInt(table);
      // The three writer() calls share one buffer, so the payload is 4 + 4 + 1 = 9 bytes, in this
      // order.
      m.writer().writeByte(action);
    } catch (IOException e) {
    }
    send(m);
  }
}
