package bryy.fishing2.main;

import bryy.fishing2.Network;
import bryy.fishing2.PacketHandler;
import bryy.fishing2.Message;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The loop's tick; the lcdui Canvas is the nested View (static repaint() may not hide Canvas'). */
public abstract class GameCanvas extends Game {
  private static final Vector typed = new Vector();

  /** One frame of the loop: messages, input, then a repaint. */
  static void tick() {
    while (messageQueue.size() > 0) {
      Message m = (Message) messageQueue.elementAt(0);
      messageQueue.removeElementAt(0);
      if (m.command == Network.LOST) PacketHandler.getInstance().onDisconnect();
      else PacketHandler.getInstance().handlePacket(m);
    }
    while (typed.size() > 0) {
      int code = ((Integer) typed.elementAt(0)).intValue();
      typed.removeElementAt(0);
      if (overlay == inputDialog) inputDialog.textField.key(code);
      else currentScreen.onKeyEvent(code);
    }
    update();
    currentScreen.handleInput();
    currentScreen.refresh();
    pointerPressed = false;
    repaint();
  }

  /** The lcdui Canvas: it paints the current screen and whatever is open over it, and fills keys. */
  public static class View extends Canvas {
    protected void paint(Graphics g) {
      if (currentScreen != null) currentScreen.paint(g);
      paintOverlays(g);
    }

    protected void sizeChanged(int w, int h) {
      setSize(w, h);
    }

    protected void keyPressed(int code) {
      int i = code == -6 ? 12 : code == -7 ? 13 : -1;
      if (i < 0 && code < 0) {
        int a = getGameAction(code);
        i = a == UP ? 2 : a == DOWN ? 8 : a == LEFT ? 4 : a == RIGHT ? 6 : a == FIRE ? 5 : -1;
      }
      if (i >= 0) keys[i] = true; else typed.addElement(new Integer(code));
    }

    protected void keyRepeated(int code) {
      keyPressed(code);
    }

    protected void pointerPressed(int x, int y) {
      pointerX = x;
      pointerY = y;
      pointerPressed = true;
    }
  }
}
