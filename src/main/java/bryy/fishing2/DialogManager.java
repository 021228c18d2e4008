package bryy.fishing2;

import java.util.Vector;

/** The in-game menu's panel (its items) and its info lines; BackAction closes it. */
public final class DialogManager {
  public static boolean skipNextBack, infoRequested;
  public static int openSubMenu = -1, focusedIndex;
  public static Action onClose = new Action() {
    public void perform() {
      GameMenu.getInstance().hide();
    }
  };
  private static Vector info = new Vector();
  public boolean visible;
  Vector items;

  /** Clears the info lines (only null is passed). */
  public static void setSelection(Object lines) {
    clearInfo();
  }

  public static void setContent(DialogManager panel, Object items) {
    panel.items = (Vector) items;
  }

  public static Vector lines() {
    return info;
  }

  public static void clearInfo() {
    info.removeAllElements();
  }

  public static void addLine(String line) {
    info.addElement(line);
  }
}
