package bryy.fishing2;

import javax.microedition.media.Manager;

/** The end of a fishing round: a short tone, and the result sent to the server. */
public class SoundManager {
    private static SoundManager instance;

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void play(boolean success) {
        try {
            Manager.playTone(success ? 72 : 48, 200, 80);
        } catch (Exception e) {
            // no sound device
        }
        ServerMessenger.send(5, success ? 1 : 0, 1);
    }
}
