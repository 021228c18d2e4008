package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** A group of friends picked from the friend list (registry mode 25); choosing one opens its page. */
public final class PlaylistScreen extends GameScreen {
  private static PlaylistScreen instance;
  private final Vector friends = new Vector();
  private final Vector rows = new Vector();

  public static PlaylistScreen getInstance() {
    if (instance == null) {
      instance = new PlaylistScreen();
    }
    return instance;
  }

  private PlaylistScreen() {
    this.leftSoftKey = new SoftKey("Thêm", new Action() {
      public void perform() {
        PlayerRegistry.mode = 25;
        FriendListScreen.getInstance().openAllTab();
      }
    });
    this.middleSoftKey = new SoftKey("Xem", new Action() {
      public void perform() {
        if (state < friends.size()) {
          Dialog d = (Dialog) friends.elementAt(state);
          ProfileScreen.getInstance().show(d.id, d.name);
          ProfileScreen.getInstance().activate(PlaylistScreen.this);
        }
      }
    });
    this.rightSoftKey = new SoftKey("Trở về", new Action() {
      public void perform() {
        WorldScreen.showScreen(WorldScreen.screenIndex);
      }
    });
  }

  /** The friend chosen in the friend list (mode 25) joins the group. */
  public void select(Dialog d) {
    if (!this.friends.contains(d)) {
      this.friends.addElement(d);
      this.rows.addElement(d.name);
    }
  }

  /** Shows the group; back from the friend list, mode 25 ends. */
  public void activate() {
    if (PlayerRegistry.mode == 25) {
      PlayerRegistry.mode = 0;
    }
    GameCanvas.hideMenu();
    super.activate();
  }

  public void refresh() {
    MenuScreen.layoutList(this.rows.size());
  }

  public void paint(Graphics g) {
    MenuScreen.paintList(g, "Nhóm bạn", this.rows, this.state);
    super.paint(g);
  }
}
