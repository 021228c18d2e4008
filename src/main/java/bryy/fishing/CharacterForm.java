package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** The wait box shown while the server creates a character. */
public class CharacterForm {
	public static void show() {
		MainCanvas.showLoading("Đang tạo nhân vật..");
	}

	public static void close() {
		MainCanvas.hideLoading();
	}
}
