/*
 * Singleton screen for choosing a character template. The inherited mode field serves as the
 * selected row. update moves it with wrap-around, paint lists every template and shows the wrapped
 * description of the selected one, and the "Chọn" key runs execute.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Lists CharacterData's templates; up/down choose (mode), "Chọn" sends create-character with the index. */
public class CharacterCreateScreen extends ScreenBase implements Action {
	private static CharacterCreateScreen instance;

	public static CharacterCreateScreen getInstance() {
		if (instance == null) instance = new CharacterCreateScreen();
		return instance;
	}

	private CharacterCreateScreen() {
		middleKey = new SoftKey("Chọn", this);
	}

	public void show() {
		// Each show starts again on the first template.
		mode = 0;
		enterFullScreen();
	}

	public void execute() {
		CharacterForm.show();
		// The wait box is shown before the request goes out; mode is the chosen template's index.
		Network.getInstance().send(2, mode, 1);
	}

	public void update() {
		int n = CharacterData.templates.size();
		// Clearing the key state consumes the press, so one press moves one row. Up wraps around:
		// with 3 templates, mode 0 becomes (0 + 2) % 3 = 2. The n > 0 guard avoids a modulo by
		// zero.
		if (n > 0 && MainCanvas.keyStates[2]) { MainCanvas.keyStates[2] = false; mode = (mode + n - 1) % n; }
		if (n > 0 && MainCanvas.keyStates[8]) { MainCanvas.keyStates[8] = false; mode = (mode + 1) % n; }
		super.update();
	}

	public void layout() {
	}

	public void paint(Graphics g) {
		drawBackground(g);
		int fh = Fonts.base.getHeight() + 4, y = 10;
		Fonts.text.draw(g, "Chọn nhân vật", 8, y, 0);
		Vector t = CharacterData.templates;
		for (int i = 0; i < t.size(); i++) {
			y += fh;
			CharacterTemplate c = (CharacterTemplate) t.elementAt(i);
			if (i == mode) UiOverlay.drawSelection(g, 15, y - 2, MainCanvas.width - 30, fh);
			Fonts.text.draw(g, c.name + " - " + c.title, 20, y, 0);
		}
		// The description begins two rows below the last name and is wrapped to 40 pixels less
		// than the screen width.
		if (mode < t.size()) {
			Vector lines = MainCanvas.wrap(((CharacterTemplate) t.elementAt(mode)).description, MainCanvas.width - 40);
			for (int i = 0; i < lines.size(); i++) Fonts.normal.draw(g, (String) lines.elementAt(i), 20, y + fh * (i + 2), 0);
		}
		super.paint(g);
	}
}
