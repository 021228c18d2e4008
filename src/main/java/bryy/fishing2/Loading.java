package bryy.fishing2;

import bryy.fishing2.main.Game;

/** The wait box shown while the character is being created. */
public final class Loading {
  public static boolean shown;

  public static void show() {
    shown = true;
    Game.showLoading("Đang tạo nhân vật...");
  }

  public static void hide() {
    if (shown) Game.closeDialog();
    shown = false;
  }
}
