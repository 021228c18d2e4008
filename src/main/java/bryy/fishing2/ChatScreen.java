/*
 * Chat with one partner. open sets the partner unless the id is -1, remembers the previous screen
 * for "Trở về" and activates the chat. Incoming -6 messages make their sender the partner and
 * append wrapped lines. "Viết" opens the input dialog, whose OK sends command 15 with the partner
 * id and the text, then adds the line locally. refresh lays out the list and scrolls to the end.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Chat with one player: -6 messages come in, "Viết" types one and sends it (request 15). */
public final class ChatScreen extends GameScreen {
  static ChatScreen instance;
  private final Vector lines = new Vector();
  /**
   * -1 means there is no partner yet, and "Viết" then shows a message instead of the input.
   */
  private int partnerId = -1;
  private String partnerName = "";
  private GameScreen back;

  public static ChatScreen getInstance() {
    if (instance == null) {
      instance = new ChatScreen();
    }
    return instance;
  }

  private ChatScreen() {
    final Action send = new Action() {
      public void perform() {
        // Reads the input dialog's field when OK runs, after the player has typed.
        send(GameCanvas.inputDialog.textField.getText());
      }
    };
    this.leftSoftKey = new SoftKey("Chọn bạn", new Action() {
      public void perform() {
        PlaylistScreen.getInstance().start();
      }
    });
    this.middleSoftKey = new SoftKey("Viết", new Action() {
      public void perform() {
        if (partnerId == -1) {
          GameCanvas.showMessage("Chưa có ai để nhắn tin.");
        } else {
          GameCanvas.inputDialog.show("Nhắn " + partnerName, send);
        }
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        back.activate();
      }
    });
  }

  /** Opens the chat, with that player unless id is -1; reading clears the unread badge. */
  public void open(int id, String name) {
    if (id != -1) {
      this.partnerId = id;
      this.partnerName = name;
    }
    // Reopening while already shown keeps the earlier back screen, so "Trở về" never points back
    // at the chat.
    if (GameCanvas.currentScreen != this) {
      this.back = GameCanvas.currentScreen;
    }
    // Opening counts as reading, so the shared unread count is cleared.
    pendingCount = 0;
    activate();
  }

  /** -6: a message from player id; the reply goes to that player. */
  public void addMessage(int id, String name, String text) {
    // The sender becomes the partner, so "Viết" answers whoever wrote last.
    this.partnerId = id;
    this.partnerName = name;
    add(name + ": " + text);
  }

  private void send(String text) {
    Message m = new Message(15);
    try {
      m.writer().writeInt(this.partnerId);
      m.writer().writeUTF(text);
    } catch (IOException e) {
    }
    Network.getInstance().send(m);
    // The player's own line is added as soon as the message is sent.
    add(GameMidlet.player.name + ": " + text);
  }

  private void add(String line) {
    // Each piece from NoticeBoard.wrap becomes its own row in the list.
    Vector v = NoticeBoard.wrap(line);
    for (int i = 0; i < v.size(); i++) {
      this.lines.addElement(v.elementAt(i));
    }
  }

  /** Keeps the newest lines in view. */
  public void refresh() {
    MenuScreen.layoutList(this.lines.size());
    // Setting the offset to the limit that layoutList computed keeps the newest line in view.
    Scene.scrollOffset = Scene.scrollLimit;
  }

  public void paint(Graphics g) {
    MenuScreen.paintList(g, "Nhắn tin: " + this.partnerName, this.lines, -1);
    super.paint(g);
  }
}
