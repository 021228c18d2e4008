/*
 * Runs the local fishing round and mirrors other players' lines, keeping one FisherState per
 * fisher in WorldScreen.bobbers. Server callbacks move a round forward: onFishingStarted,
 * onFishCatchStart for the cast, onPullStart for the bite, onFishLanded and onFishCaught, while
 * onStatusUpdate rebuilds lines for players already fishing. During a pull, handlePlayer raises
 * the tension field by pullStepOther and refresh lowers it by pullStep; reaching maxTension ends
 * the round as a catch, falling below zero as a miss. The world screen paints the scene and takes
 * key input, with a tension bar drawn on top.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import logging.Log;

public final class FishingScreen extends GameScreen {
    /**
     * Created lazily by getInstance and shared after that.
     */
    private static FishingScreen instance;

    public Image rodImage;
    public Bobber bobber;

    /**
     * Line of the local player; replaced whenever the local player casts in onFishCatchStart.
     */
    private FisherState fisher;
    /**
     * Pull tension from 0 up to maxTension; every new cast, bite and catch resets it to half.
     */
    public int tension;
    private int hookX;
    private int hookY;
    public int lineX;
    private int maxTension;
    /**
     * Amount taken off tension on each refresh during a pull; set by the server in onPullStart.
     */
    private int pullStep;
    /**
     * Amount added to tension on each handlePlayer call during a pull; also set in onPullStart.
     */
    private int pullStepOther;
    /**
     * Set to 2 when the local player leaves state 2, then counted down by refresh before the
     * fisher returns to phase 1.
     */
    private int pullCounter;

    private SoftKey castButton;
    private SoftKey pullButton;
    private SoftKey doneButton;
    SoftKey closeButton;

    public static FishingScreen getInstance() {
        if (instance == null) {
            instance = new FishingScreen();
            return instance;
        }
        return instance;
    }

    public FishingScreen() {
        this.fisher = new FisherState();
        this.pullStep = 0;
        this.pullCounter = 0;
        this.castButton = new SoftKey("Quăng câu", new CastAction(this));
        this.pullButton = new SoftKey("Kéo", new PullAction(this));
        this.doneButton = new SoftKey("Xong", new DoneAction(this));
        this.closeButton = new SoftKey("Đóng", new CloseAction(this));
        this.middleSoftKey = this.castButton;
        // The two images are read after FileLoader.load opens the effect file and before
        // FileLoader.release.
        FileLoader.load("/effect.av");
        this.rodImage = FileLoader.loadImage("cucphao");
        this.bobber = new Bobber(FileLoader.loadImage("cacancau"), 14, 14);
        FileLoader.release();
        // The bar is tension / 10 pixels wide, so a full bar is 53 pixels and a new round starts
        // at 26.
        this.maxTension = 530;
    }

    @Override
    protected void onUpdate() {
        GameMidlet.localPlayer.tick();

        if (GameMidlet.localPlayer.facing == 0) {
            GameMidlet.localPlayer.x -= 18;
        } else {
            GameMidlet.localPlayer.x += 18;
        }
        GameMidlet.localPlayer.y -= 10;

        CameraShake.shake(GameCanvas.width / 10);
        WorldScreen.bobbers.removeElement(this.fisher);
        GameCanvas.hideMenu();
        WorldScreen.getInstance().activate();
    }

    /**
     * A failed round clears fishId to -1, which onFishCaught treats as nothing caught; the sound
     * gets the outcome.
     */
    private void endFishing(boolean success) {
        this.fisher.setPhase(0);
        this.fisher.finished = true;
        if (!success) {
            this.fisher.fishId = -1;
        }
        SoundManager.getInstance().play(success);
        GameCanvas.hideMenu();
    }

    @Override
    protected void handlePlayer(Dialog player) {
        // Tension only moves while the local round is pulling and not yet finished.
        if (this.fisher.pulling && !this.fisher.finished) {
            this.tension += this.pullStepOther;
            if (player == GameMidlet.localPlayer) {
                FisherState fs = findFisher(player.id);
                if (player.state != 2) {
                    fs.setPhase(0);
                    this.pullCounter = 2;
                }
            }
            // Full tension wins: the middle key is removed so no further pull can be sent, and
            // tension resets to half, 265 for 530.
            if (this.tension >= this.maxTension) {
                this.middleSoftKey = null;
                this.tension = this.maxTension / 2;
                endFishing(true);
            }
        }
    }

    @Override
    public void refresh() {
        WorldScreen.getInstance().refresh();
        // World state is refreshed first; then tension decays by pullStep each call.
        if (this.fisher.pulling && !this.fisher.finished) {
            this.tension -= this.pullStep;
            // The null check on the middle key makes the miss fire once, because endFishing runs
            // after it has been cleared.
            if (this.tension < 0 && this.middleSoftKey != null) {
                this.tension = 0;
                this.middleSoftKey = null;
                endFishing(false);
            }
            // With pullCounter at 2 it takes three refreshes (1, 0, -1) before the fisher is put
            // back into phase 1.
            if (GameMidlet.localPlayer.state == 2) {
                this.pullCounter--;
                if (this.pullCounter < 0) {
                    this.pullCounter = 0;
                    this.fisher.setPhase(1);
                }
            }
        }
    }

    @Override
    public void onKeyEvent(int key) {
        WorldScreen.getInstance().onKeyEvent(key);
    }

    @Override
    public void handleInput() {
        super.handleInput();
    }

    @Override
    public void paint(Graphics g) {
        WorldScreen.getInstance().paintWorld(g);

        if (this.fisher.pulling && !this.fisher.finished) {
            // Clears any translation left by the world paint, then applies only the camera shake,
            // so the bar stays fixed to the hook in world position.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.translate(-CameraShake.x, -CameraShake.y);
            g.setColor(0x82dbf6);

            // tension bar above the hook, filled from the side the player faces
            g.drawImage(WorldScreen.hookImage, this.hookX, this.hookY - 22, 0);
            // Facing other than 0 grows the bar rightward from hookX + 2; facing 0 keeps the right
            // end fixed, so at tension 265 it starts at hookX + 3 + 26 and is 26 wide.
            if (GameMidlet.localPlayer.facing != 0) {
                g.fillRect(this.hookX + 2, this.hookY - 20, this.tension / 10, 4);
            } else {
                g.fillRect(this.hookX + 3 + ((this.maxTension - this.tension) / 10),
                        this.hookY - 20, this.tension / 10, 4);
            }
        }

        super.paint(g);
    }

    /**
     * Replaces any line already held by that player with a new one; for the local player it
     * becomes this.fisher and tension resets to half. A player in state 2 is attached directly,
     * others are only linked and flagged remote unless local. Unknown ids only reach the log
     * check.
     */
    public final void onFishCatchStart(int playerId) {
        Dialog player = PlayerRegistry.find(playerId);
        if (player != null) {
            FisherState existing = findFisher(player.id);
            if (existing != null) {
                WorldScreen.bobbers.removeElement(existing);
            }

            FisherState newFisher = new FisherState();
            if (player.id == GameMidlet.localPlayer.id) {
                GameCanvas.repaint();
                this.fisher = newFisher;
                this.tension = this.maxTension / 2;
            } else {
                newFisher = new FisherState();
            }

            WorldScreen.bobbers.addElement(newFisher);
            if (player.state == 2) {
                newFisher.attach(player);
            } else {
                newFisher.player = player;
                newFisher.remote = player.id != GameMidlet.localPlayer.id;
            }
        }

        if (playerId == GameMidlet.localPlayer.id) {
            Log.out.println("on quan can");
        }
    }

    /**
     * Starts a bite only for a known, active line whose player is in state 13 or 2 and not already
     * pulling, so a repeated bite message is ignored. For the local player it swaps in the pull
     * key, clears the right key, stores both steps and places the line and hook 26 pixels (530 /
     * 20) in from the second-to-last zones, the hook 30 pixels below.
     */
    public final void onPullStart(int playerId, int fishId, int step, int stepOther) {
        FisherState fisherState = findFisher(playerId);
        if (fisherState != null && fisherState.active != 0) {
            if ((fisherState.player.state == 13 || fisherState.player.state == 2) && !fisherState.pulling) {
                fisherState.pulling = true;
                fisherState.setPhase(0);
                fisherState.player.state = 2;
                fisherState.fishId = fishId;
                GameCanvas.showFloatingText("Cắn câu", fisherState.player.x, fisherState.player.y - 60, -1, 1);

                if (playerId == GameMidlet.localPlayer.id) {
                    Log.out.println("on ca can cau: " + fishId + "   " + step + "   " + stepOther);
                    this.tension = this.maxTension / 2;
                    this.middleSoftKey = this.pullButton;
                    this.rightSoftKey = null;
                    this.pullStep = step;
                    this.pullStepOther = stepOther;
                    this.lineX = this.fisher.zones[FisherState.slotCount - 2].x + (this.maxTension / 20);
                    this.hookX = this.fisher.otherZones[FisherState.slotCount - 2].x - (this.maxTension / 20);
                    this.hookY = this.fisher.zones[FisherState.slotCount - 2].y + 30;
                }
            }
        }
    }

    /**
     * A player no longer in state 2 or 13 just loses the line; otherwise the server result becomes
     * fishId (negative shows a miss text) and the line is marked finished, giving the local player
     * the Done key.
     */
    public final void onFishLanded(int playerId, int result) {
        FisherState fs = findFisher(playerId);
        if (fs != null) {
            if (fs.player.state != 2 && fs.player.state != 13) {
                WorldScreen.bobbers.removeElement(fs);
            } else {
                if (result < 0) {
                    GameCanvas.showFloatingText("Trật rồi", fs.player.x, fs.player.y - 60, -1, 1);
                }

                fs.fishId = result;
                fs.finished = true;
                fs.setPhase(0);
                if (fs.player.id == GameMidlet.localPlayer.id) {
                    Log.out.println("on finish fishing");
                    this.rightSoftKey = this.doneButton;
                    GameCanvas.repaint();
                }
            }
        }
    }

    /**
     * Linear scan of bobbers returning the first line owned by that player id, or null; every
     * element is cast to FisherState.
     */
    public static FisherState findFisher(int playerId) {
        for (int i = 0; i < WorldScreen.bobbers.size(); i++) {
            FisherState fs = (FisherState) WorldScreen.bobbers.elementAt(i);
            if (fs.player.id == playerId) {
                return fs;
            }
        }
        return null;
    }

    /**
     * The local player gets the cast and close keys back and half tension. A catch is shown only
     * when fishId is above 0, so -1 from a miss shows nothing; the icon is cut from the product's
     * sheet through its frame region. The line is removed whether or not anything was caught.
     */
    public final void onFishCaught(int id) {
        FisherState fs = findFisher(id);
        if (id == GameMidlet.localPlayer.id) {
            Log.out.println("cau ca xong");
            this.tension = this.maxTension / 2;
            this.middleSoftKey = this.castButton;
            this.rightSoftKey = this.closeButton;
        }

        if (fs != null) {
            if (fs.fishId > 0) {
                Product product = ResourceLoader.findProduct(fs.fishId);
                if (product != null) {
                    FrameRegion region = ResourceLoader.frames[product.iconIndex];
                    Image normalImage = Image.createImage(
                            ResourceLoader.getProduct(region.sheetId).image,
                            region.x, region.y, region.width, region.height, 0);
                    GameCanvas.showFloatingImage(1, fs.player.x,
                            fs.player.y + fs.player.height - 50, -1, normalImage);
                    WorldScreen.getInstance().showMessage(fs.player.name + " đã câu được một " + product.name);
                }
            }
            WorldScreen.bobbers.removeElement(fs);
        }
        GameCanvas.repaint();
    }

    /**
     * Success resets the local line, offers the cast key, activates this screen and shakes the
     * camera by a third of the width; failure shows the server's message with a
     * ConfirmFishingAction.
     */
    public final void onFishingStarted(boolean success, String message) {
        Log.out.println("on start fishing: " + success);
        if (success) {
            this.fisher.reset();
            this.middleSoftKey = this.castButton;
            activate();
            CameraShake.shake(GameCanvas.width / 3);
            GameCanvas.repaint();
            return;
        }
        GameCanvas.confirmAction(message, new ConfirmFishingAction(this));
    }

    /**
     * Rebuilds a line for a player already in state 2 or 13: the end zone is set 125 pixels right
     * of the player, the line is active with no hooked slot, and status 2 marks pulling while
     * status 3 marks pulling, finished and level 2.
     */
    public static void onStatusUpdate(int playerId, int status) {
        Log.out.println("on status: " + status);
        Dialog player = PlayerRegistry.find(playerId);
        if (player != null && (player.state == 2 || player.state == 13)) {
            // rebuilds the line of a player who is already fishing
            FisherState fisherState = new FisherState();
            fisherState.attach(player);
            fisherState.layout();
            fisherState.zones[FisherState.slotCount - 1].x = player.x + 125;
            fisherState.zones[FisherState.slotCount - 1].y = player.y;
            fisherState.active = 1;
            fisherState.hookedSlot = -1;
            fisherState.setPhase(1);

            if (status == 2) {
                fisherState.pulling = true;
            } else if (status == 3) {
                fisherState.pulling = true;
                fisherState.finished = true;
                fisherState.level = 2;
            }

            WorldScreen.bobbers.addElement(fisherState);
        }
    }

    /**
     * Looks the player up in the registry first, then in the friends list, where the last matching
     * entry wins because the loop does not stop. A found player gets a one-item menu under a
     * single "Thông tin" tab.
     */
    public final void onFishInfo(int playerId, byte kind, byte quality, int value, short fishId) {
        Log.out.println("on info fish: " + fishId);
        Dialog player = PlayerRegistry.find(playerId);
        if (player == null && FriendListScreen.friends != null) {
            for (int i = 0; i < FriendListScreen.friends.size(); i++) {
                Dialog candidate = (Dialog) FriendListScreen.friends.elementAt(i);
                if (candidate.id == playerId) {
                    player = candidate;
                }
            }
        }
        if (player != null) {
            Vector fishItems = new Vector();
            fishItems.addElement(new FishInfoItem(this, "", new FishInfoAction(this), player, kind, quality, value, fishId));
            GameMenu.getInstance().show(new String[]{"Thông tin"}, new Vector[1], fishItems);
            GameMenu.getInstance().close();
        }

        GameCanvas.repaint();
    }
}
