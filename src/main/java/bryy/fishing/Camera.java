package bryy.fishing;

/** The world view's offset; shake(n) jolts it by n pixels, fading out frame by frame. */
public final class Camera
{
	public static int x, y;
	private static int amount;

	public static void shake(final int n) {
		Camera.amount = n;
	}

	/** Centres the view on tx, ty, plus what is left of the shake; call once a frame. */
	public static void follow(final int tx, final int ty) {
		Camera.x = tx + ((Camera.amount & 1) == 0 ? Camera.amount : -Camera.amount);
		Camera.y = ty;
		Camera.amount = Camera.amount * 2 / 3;
	}
}
