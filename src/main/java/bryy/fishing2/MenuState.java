package bryy.fishing2;

/** The soft keys of whatever box or menu is open; GameScreen uses them while visible. */
public final class MenuState {
  private static MenuState instance = new MenuState();
  public boolean visible;
  public MenuItem leftItem, middleItem, rightItem;

  public static MenuState getInstance() {
    return instance;
  }

  /** Shows three keys; a null key becomes a blank one that does nothing. */
  public void show(MenuItem left, MenuItem middle, MenuItem right) {
    MenuItem blank = new MenuItem("", new NoOpAction(null));
    leftItem = left == null ? blank : left;
    middleItem = middle == null ? blank : middle;
    rightItem = right == null ? blank : right;
    visible = true;
  }
}
