/*
 * Sprite data record whose drawFrame draws one frame from SpriteSheet's shared image and region
 * tables.
 */
package bryy.fishing2;

import javax.microedition.lcdui.Graphics;

public final class SpriteDef
{
  public String name;
  public short[] frameIndices;
  public String text;
  public byte[] data;
  public short level;
  public short flags;
  public short count;
  public short width;
  public short height;
  public short[] offsets = new short[2];

  public final void drawFrame(Graphics g, int aniIndex, int x, int y, int anchor) {
    // aniIndex must lie within frameIndices. The stored short picks a FrameRegion, whose
    // imageIndex picks the source image, drawn untransformed.
    FrameRegion region = SpriteSheet.frames[this.frameIndices[aniIndex]];

    g.drawRegion(SpriteSheet.images[region.imageIndex], region.x, region.y, region.width, region.height, 0, x, y, anchor);
  }
}
