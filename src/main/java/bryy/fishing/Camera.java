package bryy.fishing;

/** The world view's offset; shake(n) jolts it by n pixels, fading out frame by frame. */
public final class Camera
{
	public static int x, y;
	private static int amount;

	public static void shake(final int n) {
		Camera.amount = n;
	}

	/** Once a frame: x takes what is left of the shake. */
	public static void follow() {
		Camera.x = (Camera.amount & 1) == 0 ? Camera.amount : -Camera.amount;
		Camera.amount = Camera.amount * 2 / 3;
	}
}
