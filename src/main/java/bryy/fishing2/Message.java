/*
 * Holds a command and its payload, for both received and outgoing frames. A received payload is
 * read through one cached stream, so each read continues where the last one stopped. Writes go to
 * a buffer that, once created, replaces the payload in getBytes.
 */
package bryy.fishing2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** One frame of the wire: a command and its payload; reader() is one stream for all reads. */
public final class Message {
  public int command;
  private byte[] payload;
  private DataInputStream in;
  private ByteArrayOutputStream buffer;

  public Message(int command, byte[] payload) {
    this.command = command;
    this.payload = payload;
  }

  public Message(int command) {
    this(command, new byte[0]);
  }

  public DataInputStream reader() {
    if (in == null) in = new DataInputStream(new ByteArrayInputStream(payload));
    return in;
  }

  public DataOutputStream writer() {
    if (buffer == null) buffer = new ByteArrayOutputStream();
    // Each call wraps the same buffer, so several writer() calls append in order.
    return new DataOutputStream(buffer);
  }

  public byte[] getBytes() {
    return buffer == null ? payload : buffer.toByteArray();
  }
}
