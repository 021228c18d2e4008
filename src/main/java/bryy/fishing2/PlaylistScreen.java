package bryy.fishing2;

/** Picks the chat partner from the friend list (registry mode 25, its "Chọn" key). */
public final class PlaylistScreen {
  private static PlaylistScreen instance;
  private Dialog picked;

  public static PlaylistScreen getInstance() {
    if (instance == null) {
      instance = new PlaylistScreen();
    }
    return instance;
  }

  /** Opens the friend list with its "Chọn" key. */
  public void start() {
    PlayerRegistry.mode = 25;
    this.picked = null;
    FriendListScreen.getInstance().openAllTab();
  }

  public void select(Dialog d) {
    this.picked = d;
  }

  /** The list closed, mode 25 ends: back to the chat, with the picked friend as its partner. */
  public void activate() {
    PlayerRegistry.mode = 0;
    ChatScreen.getInstance().activate();
    if (this.picked != null) {
      ChatScreen.getInstance().open(this.picked.id, this.picked.name);
    }
  }
}
