/*
 * Plays one MIDI stream at a time, from a resource or from bytes. Each play closes the previous
 * player first, so a new sound replaces the old one.
 */
package bryy.fishing2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/** Plays the server's sounds (-50 a named resource, -51 the data); loop 1 = repeat. */
public class SoundPlayer {
    public static SoundPlayer instance = new SoundPlayer();
    private Player player;

    public void open(String name, byte loop) {
        play(getClass().getResourceAsStream(name), loop);
    }

    public void playData(byte[] data, byte loop) {
        play(new ByteArrayInputStream(data), loop);
    }

    private void play(InputStream in, byte loop) {
        // Closing first frees the current player before a new one is created.
        stop();
        try {
            this.player = Manager.createPlayer(in, "audio/midi");
            if (loop == 1) {
                // A loop count of -1 repeats the sound until stop() closes the player.
                this.player.setLoopCount(-1);
            }
            this.player.start();
        } catch (Exception e) {
            // no sound device, or no such sound
            this.player = null;
        }
    }

    public void stop() {
        if (this.player != null) {
            this.player.close();
            this.player = null;
        }
    }
}
