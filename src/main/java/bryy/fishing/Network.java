/*
 * One lazily created connection to the address in the fishing.server system property. login builds
 * the login message; with no session connected it starts run on a new thread, which opens both
 * streams, marks the session connected, sends that login, then reads frames (a command byte, an
 * int length, that many bytes) into the canvas message queue until an error closes the connection
 * and queues DISCONNECT. Outgoing messages use the same frame layout, written under a lock.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/** The server connection (fishing.server); its reader queues Messages, and DISCONNECT when it drops. */
public class Network implements Runnable {
	public static final int DISCONNECT = 127;
	private static Network instance;
	private StreamConnection connection;
	private DataOutputStream out;
	private Message first;

	public static Network getInstance() {
		if (instance == null) instance = new Network();
		return instance;
	}

	public void run() {
		try {
			connection = (StreamConnection) Connector.open(System.getProperty("fishing.server"));
			out = connection.openDataOutputStream();
			DataInputStream in = connection.openDataInputStream();
			MainCanvas.session.connected = true;
			send(first);
			while (true) {
				// readByte is signed, so wire bytes 128 to 255 arrive as commands -128 to -1.
				int command = in.readByte();
				byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				MainCanvas.messageQueue.addElement(new Message(command, payload));
			}
		} catch (Exception e) {
			try { connection.close(); } catch (Exception ignored) { }
			MainCanvas.messageQueue.addElement(new Message(DISCONNECT));
		}
	}

	public synchronized void send(Message m) {
		try {
			byte[] b = m.bytes();
			out.writeByte(m.command);
			out.writeInt(b.length);
			out.write(b);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Connects, unless connected, then sends the login first. */
	public void login(String name) {
		first = new Message(1);
		try { first.writer().writeUTF(name); } catch (IOException e) { }
		if (MainCanvas.session.connected) send(first);
		else new Thread(this).start();
	}

	public void requestOwnList() {
		send(new Message(10));
	}

	public void requestList(int page) {
		send(11, page, 1);
	}

	public void requestPage(int page) {
		send(12, page, 1);
	}

	public void requestTable(int room, int table, int action) {
		Message m = new Message(31);
		try {
			m.writer().writeInt(room);
			m.writer().writeInt(table);
			m.writer().writeByte(action);
		} catch (IOException e) { }
		send(m);
	}

	/** Sends command with value's low size bytes, high byte first (1 a byte, 2 a short, 4 an int). */
	public void send(int command, int value, int size) {
		Message m = new Message(command);
		// For value 0x1234 and size 2 the loop writes 0x12 then 0x34; bits above the size are
		// dropped.
		try { while (size-- > 0) m.writer().writeByte(value >> size * 8); } catch (IOException e) { }
		send(m);
	}
}
