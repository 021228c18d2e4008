package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The wait box shown while the server creates a character. */
public class CharacterForm {
	public static void show() {
		MainCanvas.showLoading("\u0110ang t\u1ea1o nh\u00e2n v\u1eadt..");
	}

	public static void close() {
		MainCanvas.hideLoading();
	}
}
