/*
 * Sprite record whose drawFrame maps a frame number through frameIndices to a SpriteSheet region
 * and draws that part of its sheet image, untransformed, at the given anchor.
 */
package bryy.fishing;

import javax.microedition.lcdui.Graphics;

public final class SpriteDrawer {
    
    public String caption;
    public String label;
    public short baseFrame;
    public short[] frameIndices;
    
    public byte[] flags;
    public short offsetX;
    public short offsetY;
    
    public short[] slots = new short[2];
    public short pivotX;
    public short pivotY;

    public final void drawFrame(Graphics g, int frame, int x, int y, int anchor) {
        FrameRegion region = SpriteSheet.frames[this.frameIndices[frame]];
        g.drawRegion(SpriteSheet.images[region.imageIndex], region.x, region.y, region.width, region.height,
                0, x, y, anchor);
    }
}
