package bryy.fishing2;

import bryy.fishing2.main.Game;

/** The wait box shown while the character is being created. */
public final class Loading {
  public static void show() {
    Game.showLoading("Đang tạo nhân vật...");
  }

  /** The box is closed already (closeDialog). */
  public static void hide() {
  }
}
