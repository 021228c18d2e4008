/*
 * Base for game screens. Subclasses fill three soft-key MenuItems, and the shared paint and
 * handleInput draw those labels and route key and pointer presses to them, or to MenuState's items
 * while that menu is visible. Three static touch zones along the bottom edge map pointer presses
 * to left, middle and right keys, so initTouchZones must run once the screen size is known and
 * before handleInput reads a press. Static helpers build a tiled, ringed backdrop image and reuse
 * it.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class GameScreen
{
  public int state = 0;
  public static Image sharedImage;
  public static Image backdropImage;
  public static Image tileImage;
  public static Image counterIcon;
  public static int pendingCount = 0;
  
  /**
   * Computed when the class initializes, so Fonts.main must already be set by then.
   */
  protected static final int keyBarHeight = Fonts.main.getHeight() + 6;

  private static int softKeyBase;

  public MenuItem leftSoftKey;

  public MenuItem middleSoftKey;

  public MenuItem rightSoftKey;

  public static int softKeyShift;

  public void setState(int s)
  {
    this.state = s;
  }

  public static TouchZone[] touchZones = new TouchZone[3];

  public static void initTouchZones(){
	  
	// Each zone's corner sits 24 pixels above the bottom, and handleInput tests a 40 by 22 box
	// from it; the middle box spans centerX-20 to centerX+20, and the right one ends at the screen
	// edge.
	touchZones[0] = new TouchZone(0, Game.screenHeight - 24);
    touchZones[1] = new TouchZone(Game.centerX - 20, Game.screenHeight - 24);
    touchZones[2] = new TouchZone(Game.screenWidth - 40, Game.screenHeight - 24);
  }

  /**
   * Clears held keys so a press from the previous screen is not replayed here; becoming current
   * also lets paintSoftKeys draw labels.
   */
  public void activate()
  {
    Game.resetKeys();
    Game.currentScreen = this;
    ((Canvas)Game.canvas).setFullScreenMode(true);
  }

  public void paint(Graphics g)
  {
    // Label y is screenHeight - fontHeight - softKeyBase + softKeyShift. For example, 180 high
    // with a 12-pixel font gives 180-12-10+10 = 158+10 = 168.
    if (Game.screenHeight > 200)
    {
      softKeyShift = 0;
      softKeyBase = 5;
    } else {
      softKeyShift = 10;
      softKeyBase = 10;
    }

    // Drops any translation and clip left by subclass painting, so the keys and corner text use
    // screen coordinates.
    g.translate(-g.getTranslateX(), -g.getTranslateY());
    g.setClip(0, 0, Game.screenWidth, Game.screenHeight);

    // An open menu takes over the soft keys; this screen's own labels show only when no popup or
    // overlay covers it.
    if (MenuState.getInstance().visible)
    {
      paintSoftKeys(g, MenuState.getInstance().leftItem, MenuState.getInstance().middleItem, MenuState.getInstance().rightItem);
    }
    else if ((!Game.popup.isOpen) && (Game.overlay == null))
    {
      paintSoftKeys(g, this.leftSoftKey, this.middleSoftKey, this.rightSoftKey);
    }

    // The Controller screen without an overlay shows a version string at top right; every other
    // case shows the MemoryMonitor total there.
    if ((Game.currentScreen == Controller.instance) && (Game.overlay == null))
    {
      Fonts.info.drawString(g, "1.4.6", Game.screenWidth - 2, 2, 1);
    }
    else {
      // Integer KB with one digit from the remainder; e.g. 5000 bytes gives 4 and 904 * 10 / 1024 = 8,
      // so "4.8Kb".
      int mem = MemoryMonitor.getInstance().usedBytes + MemoryMonitor.getInstance().freeBytes;
      Fonts.info.drawString(g, new StringBuffer(String.valueOf(mem / 1024)).append(".").append(mem % 1024 * 10 / 1024).append("Kb").toString(), Game.screenWidth - 2, 2, 1);
    }

    // The pending-count badge sits under the corner text and appears only while the count is
    // positive.
    if (pendingCount > 0)
    {
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      g.drawImage(counterIcon, Game.screenWidth - 17, 15, 0);
      Fonts.menu.drawString(g, new StringBuffer().append(pendingCount).toString(), Game.screenWidth - 20, 13, 1);
    }
  }

  private void paintSoftKeys(Graphics g, MenuItem leftSoftKey, MenuItem middleSoftKey, MenuItem rightSoftKey)
  {
    if (Game.screenHeight > 200)
    {
      softKeyShift = 0;
      softKeyBase = 5;
    } else {
      softKeyShift = 10;
      softKeyBase = 10;
    }

    // Labels are drawn only when this instance is Game.currentScreen.
    if (Game.currentScreen == this)
    {
      if (leftSoftKey != null) Fonts.menu.drawString(g, leftSoftKey.label, 5, Game.screenHeight - Fonts.main.getHeight() - softKeyBase + softKeyShift, 0);
      if (middleSoftKey != null) Fonts.menu.drawString(g, middleSoftKey.label, Game.centerX, Game.screenHeight - Fonts.main.getHeight() - softKeyBase + softKeyShift, 2);
      if (rightSoftKey != null) Fonts.menu.drawString(g, rightSoftKey.label, Game.screenWidth - 5, Game.screenHeight - Fonts.main.getHeight() - softKeyBase + softKeyShift, 1);
    }
  }

  public abstract void refresh();

  public void handleInput()
  {
    // This countdown runs between paints; paint sets the value back to 0 or 10 each frame.
    if (softKeyShift > 0) softKeyShift -= 2;

    if (Game.pointerPressed)
    {
    	
    	// int x, int y, int w, int h
      for (int i = 0; i < 3; i++) if (Game.isPointerIn(touchZones[i].x, touchZones[i].y, 40, 22))
        switch (i)
        {
        case 0:
          // The screen's own key fires only when both the item and its action are non-null.
          if (MenuState.getInstance().visible) MenuState.getInstance().leftItem.action.perform(); else if ((this.leftSoftKey != null) && (this.leftSoftKey.action != null)) this.leftSoftKey.action.perform();
          break;
        case 1:
          // With no middle action, the middle zone falls back to the left key, but not on a
          // ShopScreen or on a canvas that reports pointer events.
          if (MenuState.getInstance().visible) MenuState.getInstance().middleItem.action.perform(); else if ((this.middleSoftKey != null) && (this.middleSoftKey.action != null)) this.middleSoftKey.action.perform(); else if ((this.leftSoftKey != null) && (this.leftSoftKey.action != null) && (!(Game.currentScreen instanceof ShopScreen)) && (!((Canvas)Game.canvas).hasPointerEvents())) this.leftSoftKey.action.perform();
          break;
        case 2:
          if (MenuState.getInstance().visible) MenuState.getInstance().rightItem.action.perform(); else if ((this.rightSoftKey != null) && (this.rightSoftKey.action != null)) this.rightSoftKey.action.perform();
        }
    }
    // Keys 5, 12 and 13 follow the same middle, left and right routing. Each flag is cleared
    // before acting, so one press fires one action.
    if (Game.keys[5])
    {
      Game.keys[5] = false;
      if (MenuState.getInstance().visible) MenuState.getInstance().middleItem.action.perform(); else if ((this.middleSoftKey != null) && (this.middleSoftKey.action != null)) this.middleSoftKey.action.perform();
    }
    if (Game.keys[12])
    {
      Game.keys[12] = false;
      if (MenuState.getInstance().visible) MenuState.getInstance().leftItem.action.perform(); else if ((this.leftSoftKey != null) && (this.leftSoftKey.action != null)) this.leftSoftKey.action.perform();
    }
    if (Game.keys[13])
    {
      Game.keys[13] = false;
      if (MenuState.getInstance().visible) MenuState.getInstance().rightItem.action.perform(); else if ((this.rightSoftKey != null) && (this.rightSoftKey.action != null)) this.rightSoftKey.action.perform();
    }
  }

  public void onKeyEvent(int type) {
  }

  protected void onUpdate() {
  }

  protected void handlePlayer(Dialog player) {
  }

  protected void onPageDown() {
  }

  /**
   * Tiles are placed every 64 by 24 pixels (x << 6 is x*64), with one extra row and column to
   * cover the remainder. For example, a width of 240 gives 240/64+1 = 4 columns, reaching 256.
   */
  public static void drawTiledBackground(Graphics g) {
    for (int y = 0; y < Game.screenHeight / 24 + 1; y++) {
      for (int x = 0; x < Game.screenWidth / 64 + 1; x++) {
        g.drawImage(tileImage, x << 6, y * 24, 0);
      }
    }
  }

  public static void drawBackdrop(Graphics g) {
    if (backdropImage == null) {
      createBackdrop();
    }
    g.drawImage(backdropImage, 0, 0, 0);
  }

  /**
   * An existing image is reused and drawn over rather than recreated. The ring count and spacing
   * both equal the longer side / 10; for 240x320, end is 32, so half-sizes run 0, 32, ... 992 and
   * the outer rings fall off screen.
   */
  public static void createBackdrop() {
    if (backdropImage == null) {
      backdropImage = Image.createImage(Game.screenWidth, Game.screenHeight);
    }

    Graphics g = backdropImage.getGraphics();
    drawTiledBackground(g);
    int start;
    int end;
    if (Game.screenWidth < Game.screenHeight) {
      start = 0;
      end = Game.screenHeight / 10;
    } else {
      start = 0;
      end = Game.screenWidth / 10;
    }

    for (int i = start; i < end; i++) {
      g.setColor(6629892);
      // The second colour is shifted one pixel right and down from the first, giving a doubled
      // outline.
      g.drawRect(Game.centerX - i * end - 1, Game.centerY - i * end, i * end << 1, i * end << 1);
      g.setColor(13399567);
      g.drawRect(Game.centerX - i * end, Game.centerY - i * end + 1, i * end << 1, i * end << 1);
    }
  }
}
