package bryy.fishing2;

import bryy.fishing2.main.Game;
import javax.microedition.lcdui.Graphics;

/** The login screen: a name field, the support number and the "Đăng nhập" key. */
public final class Controller extends GameScreen {
  public static Controller instance;
  public Game.Field usernameField = new Game.Field();
  public String supportNumber = Storage.load("numSupport");
  public String smsSuffix = "";
  private boolean busy;
  private final SoftKey loginKey, fireKey, cancelKey;

  public static Controller getInstance() {
    if (instance == null) instance = new Controller();
    return instance;
  }

  private Controller() {
    loginKey = new SoftKey("Đăng nhập", new Action() {
      public void perform() {
        login();
      }
    });
    fireKey = new SoftKey("", loginKey.action);
    cancelKey = new SoftKey("Hủy", new ResetAction(this));
    setBusy(this, false);
  }

  /** Connects if needed and sends the login request with the typed name. */
  void login() {
    try {
      if (!Network.getInstance().connected) {
        PacketHandler.getInstance().listener = null;
        Network.getInstance().connect();
      }
    } catch (Exception e) {
      Game.showMessage("Không kết nối được máy chủ.");
      return;
    }
    setBusy(this, true);
    Network.getInstance().login(usernameField.getText());
  }

  /** While busy the screen waits for the server and offers only "Hủy". */
  public static void setBusy(Controller c, boolean busy) {
    c.busy = busy;
    c.leftSoftKey = busy ? null : c.loginKey;
    c.middleSoftKey = busy ? null : c.fireKey;
    c.rightSoftKey = busy ? c.cancelKey : null;
  }

  public void onLoggedIn() {
    setBusy(this, false);
    PacketHandler.getInstance().listener = new GameListener();
  }

  public void onKeyEvent(int key) {
    if (!busy) usernameField.key(key);
  }

  /** A box from the server (a refusal, a lost connection) ends the wait. */
  public void refresh() {
    if (busy && Game.overlay != null) setBusy(this, false);
  }

  public void paint(Graphics g) {
    drawBackdrop(g);
    int w = Game.screenWidth - 40, y = (Game.screenHeight - 5 * keyBarHeight - 10) / 2 + keyBarHeight + 4;
    PopupFrame.getInstance().setup("Đăng nhập", w + 20, 5 * keyBarHeight + 10, 1);
    PopupFrame.getInstance().paint(g);
    Fonts.menu.drawString(g, "Tên:", 20, y, 0);
    usernameField.paint(g, 20, y + keyBarHeight, w);
    Fonts.info.drawString(g, busy ? "Đang đăng nhập..." : "Hỗ trợ: " + (supportNumber == null ? "" : supportNumber), 20, y + 3 * keyBarHeight, 0);
    super.paint(g);
  }
}
