package bryy.fishing2;

/** A rectangle of a sheet image: images[imageIndex], the product sheetId's picture. */
public class FrameRegion {
    public int x;
    public int y;
    public int width;
    public int height;
    public int imageIndex;
    public int sheetId;
}
