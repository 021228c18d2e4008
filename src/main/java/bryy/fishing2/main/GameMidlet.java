/*
 * startApp runs once. It makes a full-screen View current, fills in Game's size, popup and
 * connection, and creates the tile and counter images. It then activates the Controller and starts
 * a thread that calls GameCanvas.tick each frame until destroyApp clears the running flag. sendSms
 * sends a text message and reports the outcome through one of two actions.
 */
package bryy.fishing2.main;

import bryy.fishing2.*;
import java.util.Vector;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/** The MIDlet: it makes the canvas current, shows the login screen and runs the game loop. */
public class GameMidlet extends MIDlet implements Runnable {
  public static GameMidlet instance;
  public static Vector items;
  public static int selectedIndex, state, mode;
  public static Dialog player, localPlayer;
  public static Appearance appearance = new Appearance();
  private boolean running;

  protected void startApp() {
    // A later startApp, as when the app resumes after a pause, returns at once, so no second loop
    // thread is started.
    if (instance != null) return;
    instance = this;
    GameCanvas.View view = new GameCanvas.View();
    view.setFullScreenMode(true);
    Game.canvas = view;
    Game.setSize(view.getWidth(), view.getHeight());
    Game.popup = GameMenu.getInstance();
    Game.connection = Network.getInstance();
    Display.getDisplay(this).setCurrent(view);
    GameScreen.initTouchZones();
    GameScreen.tileImage = Image.createImage(64, 24);
    Graphics g = GameScreen.tileImage.getGraphics();
    g.setColor(0x3a8fc8);
    g.fillRect(0, 0, 64, 24);
    GameScreen.counterIcon = Image.createImage(16, 16);
    Controller.getInstance().activate();
    running = true;
    new Thread(this).start();
  }

  /** The loop, about 20 frames a second. */
  public void run() {
    while (running) {
      long start = System.currentTimeMillis();
      try {
        GameCanvas.tick();
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        // Sleeps for the rest of a 50 ms frame, but at least 5 ms: a 12 ms tick sleeps 38 ms, and
        // a 70 ms tick sleeps 5 ms.
        Thread.sleep(Math.max(5, 50 - (System.currentTimeMillis() - start)));
      } catch (InterruptedException e) {
      }
    }
  }

  protected void pauseApp() {
  }

  protected void destroyApp(boolean unconditional) {
    running = false;
  }

  /** Sends the text by SMS to url (WMA); the outcome runs onSent or onFailed. */
  public static void sendSms(String text, String url, Action onSent, Action onFailed) {
    try {
      MessageConnection c = (MessageConnection) Connector.open(url);
      TextMessage m = (TextMessage) c.newMessage(MessageConnection.TEXT_MESSAGE);
      m.setPayloadText(text);
      c.send(m);
      c.close();
      // onSent runs only after send returns. Any exception while opening, building or sending runs
      // onFailed instead.
      onSent.perform();
    } catch (Exception e) {
      onFailed.perform();
    }
  }
}
