package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

/** The game (map) about to be entered: set up on handler 8 or by the lobby, started into the world. */
public final class GameScreen
{
	private static GameScreen instance;
	public int mapIndex;
	public int selection;

	public static GameScreen getInstance() {
		if (instance == null) instance = new GameScreen();
		return instance;
	}

	public void setup(int game, Dialog player) {
		mapIndex = game;
	}

	/** Puts the player on the map, registered for the world, and opens the world screen. */
	public void start() {
		Dialog player = GameMidlet.player;
		ItemMenu.pendingGame = -1;
		player.roomId = mapIndex;
		GameMidlet.sceneId = 10;
		player.x = Math.min(MainCanvas.width - 20, 40 + selection * 30);
		player.y = MainCanvas.height / 2;
		player.facing = 1;
		DialogRegistry.add(player);
		GameHud.getInstance().enterFullScreen();
	}
}
