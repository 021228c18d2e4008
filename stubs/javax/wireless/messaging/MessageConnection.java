package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/** STAND-IN for the WMA API (JSR 120): what Connector.open("sms://number") gives. */
public interface MessageConnection extends Connection {
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message message) throws IOException;
}
