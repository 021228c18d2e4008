package bryy.fishing2;

/** A soft key: a MenuItem under the name the screens use. */
public class SoftKey extends MenuItem {
  public SoftKey(String label, Action action) {
    super(label, action);
  }
}
