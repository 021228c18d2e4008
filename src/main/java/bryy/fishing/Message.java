package bryy.fishing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** One frame of the wire: a command and its payload; reader() gives the same stream on every call. */
public class Message {
	public int command;
	private byte[] payload;
	private DataInputStream in;
	private ByteArrayOutputStream buffer;
	private DataOutputStream out;

	public Message(int command) {
		this.command = command;
	}

	public Message(int command, byte[] payload) {
		this.command = command;
		this.payload = payload;
	}

	public DataInputStream reader() {
		if (in == null) in = new DataInputStream(new ByteArrayInputStream(payload));
		return in;
	}

	public DataOutputStream writer() {
		if (out == null) out = new DataOutputStream(buffer = new ByteArrayOutputStream());
		return out;
	}

	byte[] bytes() {
		return buffer == null ? new byte[0] : buffer.toByteArray();
	}
}
