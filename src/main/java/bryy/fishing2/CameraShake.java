package bryy.fishing2;

import java.util.Random;

/** Screen shake: shake(n) starts it, update() (once a frame) moves x/y and lets it die down. */
public class CameraShake {
    public static int x;
    public static int y;
    private static int power;
    private static Random random = new Random();

    public static void shake(int amount) {
        power = amount;
    }

    public static void update() {
        if (power > 0) {
            x = random.nextInt() % power;
            y = random.nextInt() % power;
            power = power * 3 / 4;
        } else {
            x = 0;
            y = 0;
        }
    }
}
