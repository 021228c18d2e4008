package bryy.fishing2;

/** A command run by a soft key, menu item or dialog box. */
public interface Action {
  void perform();
}
