/*
 * Plays one sound at a time, either from a bundled resource or from bytes sent by the server. Type
 * 1 is played as WAV and every other type as MIDI. Each play first closes the current player. Any
 * failure is printed to the console and leaves no player, so the game goes on silently.
 */
package bryy.fishing;

import debug.Console;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/** Plays server-sent sounds; type 1 is WAV, others MIDI. Without a sound device it stays silent. */
public final class SoundManager
{
	public static SoundManager instance = new SoundManager();
	private Player player;

	public void open(final String name, final byte type) {
		this.play(SoundManager.class.getResourceAsStream(name), type);
	}

	public void playData(final byte[] data, final byte type) {
		this.play(new ByteArrayInputStream(data), type);
	}

	private void play(final InputStream in, final byte type) {
		// Closing the previous player first keeps at most one Player open.
		this.stopAll();
		try {
			this.player = Manager.createPlayer(in, (type == 1) ? "audio/x-wav" : "audio/midi");
			this.player.start();
		}
		catch (Throwable e) {
			Console.out.println("sound: " + e);
			this.player = null;
		}
	}

	public void stopAll() {
		if (this.player != null) {
			this.player.close();
			this.player = null;
		}
	}
}
