package bryy.fishing;

/** A rectangle of a source image: imageIndex into an image table, imageId the owning product id. */
public final class FrameRegion
{
	public int imageIndex, imageId, x, y, width, height;

	public FrameRegion(final int imageIndex, final int imageId, final int x, final int y, final int width, final int height) {
		this.imageIndex = imageIndex;
		this.imageId = imageId;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
