package org.microemu.cldc.sms;

import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * STAND-IN for a phone's SMS sending, which this machine has not: MicroEmulator opens it for "sms://number".
 * It sends and credits nothing: it records each number and text (in sent, and a log line) and reports it sent.
 */
public class Connection implements ClosedConnection, MessageConnection, TextMessage {
	public static final Vector sent = new Vector();
	private String number, text;

	public javax.microedition.io.Connection open(String url) {
		Connection c = new Connection();
		c.number = url.substring(url.indexOf("//") + 2);
		return c;
	}

	public Message newMessage(String type) {
		return this;
	}

	public void setPayloadText(String text) {
		this.text = text;
	}

	public void send(Message message) {
		sent.addElement(number + " " + text);
		System.out.println("SMS stand-in: recorded " + sent.lastElement());
	}

	public void close() {
	}
}
