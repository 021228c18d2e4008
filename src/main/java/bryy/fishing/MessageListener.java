package bryy.fishing;

/** Takes the server messages that MessageDispatcher.dispatch does not return on. */
public interface MessageListener {
	void onMessage(Message message);
}
