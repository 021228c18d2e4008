package bryy.fishing2;

/** Receives every server message the PacketHandler does not consume. */
public interface PacketListener {
  void handle(Message message);
}
