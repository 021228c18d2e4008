/*
 * The MIDlet entry point. startApp creates the single canvas, makes placeholder coin and tile
 * images, enters the menu screen and then starts the canvas thread that runs the game loop. The
 * static fields share the player's handler, selection, scene, dialog record, stats and inventory
 * with other classes. sendSms sends a text message and reports the outcome by running one of the
 * two actions it is given.
 */
package bryy.fishing.main;

import bryy.fishing.Action;
import bryy.fishing.Dialog;
import bryy.fishing.MenuScreen;
import bryy.fishing.ScreenBase;
import bryy.fishing.Stats;

import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/** The MIDlet: creates the canvas, shows the login screen and starts the game loop; holds the player's state. */
public class GameMidlet extends MIDlet {
	public static int handler, selected, sceneId;
	public static Dialog player = new Dialog();
	public static Stats playerStats = new Stats();
	public static Vector inventory = new Vector();

	protected void startApp() {
		// startApp runs again when the app resumes; an existing canvas means setup was already
		// done.
		if (MainCanvas.canvas != null) return;
		MainCanvas canvas = new MainCanvas();
		Display.getDisplay(this).setCurrent(canvas);
		ScreenBase.initSoftKeyZones();
		// MIDP's createImage(width, height) gives a mutable image filled with white. The coin icon
		// is left like that, while the tile is painted below.
		ScreenBase.coinIcon = Image.createImage(14, 14);
		ScreenBase.tileImage = Image.createImage(64, 24);
		Graphics g = ScreenBase.tileImage.getGraphics();
		// Fills the whole 64 by 24 tile in dark brown through its own Graphics.
		g.setColor(0x3A1A02);
		g.fillRect(0, 0, 64, 24);
		MenuScreen.getInstance().enterFullScreen();
		// The loop thread starts only after the first screen has been entered.
		new Thread(canvas).start();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public static void sendSms(String text, String url, Action onSent, Action onFail) {
		try {
			MessageConnection c = (MessageConnection) Connector.open(url);
			TextMessage m = (TextMessage) c.newMessage(MessageConnection.TEXT_MESSAGE);
			m.setPayloadText(text);
			c.send(m);
			c.close();
			// onSent runs only after the message is sent and the connection closed. Any exception
			// while opening, building or sending runs onFail instead.
			onSent.execute();
		} catch (Exception e) {
			onFail.execute();
		}
	}
}
