/*
 * Singleton screen that drives the local fishing game and mirrors other players' fishing through
 * FisherState records kept in GameHud.fishers. Server callbacks create, update and remove these
 * records, and the soft keys move through cast, reel, finish and back to cast or close. Once the
 * local fish bites, each layout call lowers tension by reelStep and each onPlayerTick call raises
 * it by pullStep. Reaching maxTension ends the game as a catch; dropping below 0 ends it as a
 * miss. paint draws the HUD and then, while hooked, a tension bar in world space.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

import debug.Console;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FishingScreen extends ScreenBase
{
	private static FishingScreen instance;
	private SoftKey castMenu;

	private SoftKey reelMenu;

	SoftKey closeMenu;

	private SoftKey finishMenu;

	public Image rodImage;

	public Sprite hookSprite;

	/**
	 * The local player's record, replaced by onPlayerFishing for the local player and also listed
	 * in GameHud.fishers.
	 */
	private FisherState fisher = new FisherState();

	/**
	 * Kept between 0 and maxTension and reset to half of it, 265, on start, bite and end.
	 */
	public int tension;

	/**
	 * World position of the tension indicator, set when the local fish bites.
	 */
	private int hookX;
	private int hookY;
	public int targetX;
	private int maxTension;
	/**
	 * Subtracted from tension on each layout call while hooked; set by onHookCast.
	 */
	private int reelStep = 0;

	/**
	 * Added to tension on each onPlayerTick call while hooked; set by onHookCast.
	 */
	private int pullStep;

	/**
	 * Layout calls to wait, counted only while the player is in state 2, before the record goes
	 * back to stage 1.
	 */
	private int pendingTicks = 0;

	public static FishingScreen getInstance() {
		if (FishingScreen.instance == null) {
			return FishingScreen.instance = new FishingScreen();
		}
		return FishingScreen.instance;
	}

	/**
	 * Both images are read while the effect archive is loaded, so they must be taken before
	 * ResourceLoader.release.
	 */
	public FishingScreen() {
		this.castMenu = new SoftKey("Quăng câu", new CastAction(this));
		this.reelMenu = new SoftKey("Kéo", new ReelAction(this));
		this.finishMenu = new SoftKey("Xong", new FinishAction(this));
		this.closeMenu = new SoftKey("Đóng", new CloseMenuAction(this));
		this.middleKey = this.castMenu;
		ResourceLoader.load("/effect.av");
		this.rodImage = ResourceLoader.loadImage("cucphao");
		this.hookSprite = new Sprite(ResourceLoader.loadImage("cacancau"), 14, 14);
		ResourceLoader.release();
		// The bar is at most maxTension/10 = 53 pixels wide, and play starts at 265.
		this.maxTension = 530;
	}

	/**
	 * Ticks the player, moves it 18 pixels along x (left when facing is 0, right otherwise) and 10
	 * up, and shakes the camera. It then drops the local record from the shared list and closes
	 * the HUD.
	 */
	protected final void onClosed() {
		GameMidlet.player.tick();
		if (GameMidlet.player.facing == 0) {
			GameMidlet.player.x -= 18;
		}
		else {
			GameMidlet.player.x += 18;
		}
		GameMidlet.player.y -= 10;
		Camera.shake(MainCanvas.width / 10);
		GameHud.fishers.removeElement(this.fisher);
		MainCanvas.hideMenus();
		GameHud.getInstance().close();
	}

	/**
	 * Called only by the local tension game. A miss sets fishId to -1 before the result screen is
	 * shown.
	 */
	private void endFishing(final boolean caught) {
		this.fisher.setStage(0);
		this.fisher.finished = true;
		if (!caught) {
			this.fisher.fishId = -1;
		}
		ResultScreen.getInstance().show(caught);
		MainCanvas.hideMenus();
	}

	/**
	 * Any character's tick raises tension. For the local player out of state 2, its record drops
	 * to stage 0, and layout waits pendingTicks before restoring stage 1.
	 */
	protected final void onPlayerTick(final Dialog character) {
		if (this.fisher.hooked && !this.fisher.finished) {
			this.tension += this.pullStep;
			if (character == GameMidlet.player) {
				final FisherState fisherState = findFisher(character.id);
				if (character.state != 2) {
					fisherState.setStage(0);
					this.pendingTicks = 2;
				}
			}
			// A catch. Clearing middleKey removes the reel key, and tension is set back to half.
			if (this.tension >= this.maxTension) {
				this.middleKey = null;
				this.tension = this.maxTension / 2;
				this.endFishing(true);
			}
		}
	}

	public final void layout() {
		GameHud.getInstance().layout();
		if (this.fisher.hooked && !this.fisher.finished) {
			this.tension -= this.reelStep;
			// A miss. For example, tension 265 with reelStep 5 and no pulls goes below 0 on the
			// 54th layout call, is clamped to 0 and ends uncaught.
			if (this.tension < 0 && this.middleKey != null) {
				this.tension = 0;
				this.middleKey = null;
				this.endFishing(false);
			}
			if (GameMidlet.player.state == 2) {
				// With pendingTicks 2, the third layout call in state 2 sets stage 1. After that,
				// every such call sets stage 1 again.
				if (--this.pendingTicks < 0) {
					this.pendingTicks = 0;
					this.fisher.setStage(1);
				}
			}
		}
	}

	public final void onKeyEvent(final int key) {
		GameHud.getInstance().onKeyEvent(key);
	}

	public final void update() {
		super.update();
	}

	public final void paint(final Graphics g) {
		GameHud.getInstance().paint(g);
		if (this.fisher.hooked && !this.fisher.finished) {
			// Clears the translation left by the HUD paint, then shifts by the camera so hookX and
			// hookY act as world coordinates.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			g.translate(-Camera.x, -Camera.y);
			g.setColor(8575990);
			g.drawImage(GameHud.hookIcon, this.hookX, this.hookY - 22, 0);
			// tension bar, anchored on the left or the right depending on facing
			if (GameMidlet.player.facing != 0) {
				g.fillRect(this.hookX + 2, this.hookY - 20, this.tension / 10, 4);
			}
			else {
				// When facing is 0 the bar is right-aligned in a 53-pixel box. Tension 265 gives
				// width 26, starting 3 + 26 = 29 pixels right of hookX.
				g.fillRect(this.hookX + 3 + (this.maxTension - this.tension) / 10, this.hookY - 20, this.tension / 10, 4);
			}
		}
		super.paint(g);
	}

	/**
	 * Starts a record for a player found in DialogRegistry, replacing any earlier record with the
	 * same owner. For the local player the new record also becomes this.fisher and tension is
	 * reset.
	 */
	public final void onPlayerFishing(final int playerId) {
		final Dialog character;
		if ((character = DialogRegistry.find(playerId)) != null) {
			FisherState fisher;
			if ((fisher = findFisher(character.id)) != null) {
				GameHud.fishers.removeElement(fisher);
			}
			fisher = new FisherState();
			if (character.id == GameMidlet.player.id) {
				MainCanvas.refresh();
				this.fisher = fisher;
				this.tension = this.maxTension / 2;
			}
			else {
				fisher = new FisherState();
			}
			GameHud.fishers.addElement(fisher);
			// A character already in state 2 is bound to the fisher. Others only become its owner,
			// and are marked remote unless they are the local player.
			if (character.state != 2) {
				fisher.owner = character;
				if (character.id != GameMidlet.player.id) {
					fisher.remote = true;
				}
			}
			else {
				fisher.bind(character);
			}
		}
		if (playerId == GameMidlet.player.id) {
			Console.out.println("on quan can");
		}
	}

	/**
	 * A bite reported by the server. It is ignored unless the record is active, its owner is in
	 * state 13 or 2, and it is not already hooked. Otherwise it hooks the record, forces the owner
	 * into state 2 and floats a bite text.
	 */
	public final void onHookCast(final int playerId, final int fishId, final int reelStep, final int pullStep) {
		final FisherState fisherState = findFisher(playerId);
		if (fisherState != null && fisherState.active != 0) {
			if (fisherState.owner.state != 13 && fisherState.owner.state != 2) {
				return;
			}
			if (fisherState.hooked) {
				return;
			}
			fisherState.hooked = true;
			fisherState.setStage(0);
			fisherState.owner.state = 2;
			fisherState.fishId = fishId;
			MainCanvas.showFloatText("Cắn câu", fisherState.owner.x, fisherState.owner.y - 60, -1, 1);
			if (playerId == GameMidlet.player.id) {
				Console.out.println(new StringBuffer("on ca can cau: ").append(fishId).append("   ").append(reelStep).append("   ").append(pullStep).toString());
				this.tension = this.maxTension / 2;
				this.middleKey = this.reelMenu;
				this.rightKey = null;
				this.reelStep = reelStep;
				this.pullStep = pullStep;
				// Offsets are maxTension/20 = 26 pixels from this.fisher's second-to-last line
				// points; the indicator sits 30 pixels below the anchor.
				this.targetX = this.fisher.anchors[FisherState.pointCount - 2].x + this.maxTension / 20;
				this.hookX = this.fisher.hooks[FisherState.pointCount - 2].x - this.maxTension / 20;
				this.hookY = this.fisher.anchors[FisherState.pointCount - 2].y + 30;
			}
		}
	}

	/**
	 * Final result for a player's record. If the owner has left states 2 and 13, the record is
	 * simply dropped. A negative fishId floats a miss text, and the local player gets the finish
	 * key.
	 */
	public final void onFishLanded(final int playerId, final int fishId) {
		final FisherState fisherState;
		if ((fisherState = findFisher(playerId)) != null) {
			if (fisherState.owner.state != 2 && fisherState.owner.state != 13) {
				GameHud.fishers.removeElement(fisherState);
				return;
			}
			if (fishId < 0) {
				MainCanvas.showFloatText("Trật rồi", fisherState.owner.x, fisherState.owner.y - 60, -1, 1);
			}
			fisherState.fishId = fishId;
			fisherState.finished = true;
			fisherState.setStage(0);
			if (fisherState.owner.id == GameMidlet.player.id) {
				Console.out.println("on finish fishing");
				this.rightKey = this.finishMenu;
				MainCanvas.refresh();
			}
		}
	}

	/**
	 * Linear search of GameHud.fishers that returns the first record whose owner has this id, or
	 * null. Each listed record needs a non-null owner.
	 */
	public static FisherState findFisher(final int ownerId) {
		for (int i = 0; i < GameHud.fishers.size(); ++i) {
			FisherState fisherState;
			if ((fisherState = (FisherState)GameHud.fishers.elementAt(i)).owner.id == ownerId) {
				return fisherState;
			}
		}
		return null;
	}

	/**
	 * For the local player, restores the cast and close keys and resets tension. A record whose
	 * fishId is above 0 and known to the catalog floats the fish image and posts a catch message.
	 * Any found record is then removed.
	 */
	public final void onFishingEnd(final int id) {
		final FisherState fisherState = findFisher(id);
		if (id == GameMidlet.player.id) {
			Console.out.println("cau ca xong");
			this.tension = this.maxTension / 2;
			this.middleKey = this.castMenu;
			this.rightKey = this.closeMenu;
		}
		if (fisherState != null) {
			if (fisherState.fishId > 0) {
				final Product product;
				if ((product = Catalog.findProduct(fisherState.fishId)) != null) {
					final FrameRegion frame = Catalog.frames[product.frameIndex];
					// The product's frame indexes Catalog.frames, and the frame's imageId names
					// the catalog entry whose image is cropped.
					final Image image = Image.createImage(Catalog.findById(frame.imageId).image, frame.x, frame.y, frame.width, frame.height, 0);
					MainCanvas.showFloatImage(1, fisherState.owner.x, fisherState.owner.y + fisherState.owner.height - 50, -1, image);
					GameHud.getInstance().showMessage(new StringBuffer(String.valueOf(fisherState.owner.name)).append(" đã câu được một ").append(product.name).toString());
				}
			}
			GameHud.fishers.removeElement(fisherState);
		}
		MainCanvas.refresh();
	}

	/**
	 * Server answer to a start request. Success resets the local record, shows the cast key,
	 * enters full screen and shakes the camera. Failure shows the server text with
	 * StartFailAction.
	 */
	public final void onStartFishing(final boolean started, final String text) {
		Console.out.println(new StringBuffer("on start fishing: ").append(started).toString());
		if (started) {
			this.fisher.reset();
			this.middleKey = this.castMenu;
			this.enterFullScreen();
			Camera.shake(MainCanvas.width / 3);
			MainCanvas.refresh();
			return;
		}
		MainCanvas.showAlert(text, new StartFailAction(this));
	}

	/**
	 * Rebuilds the display of a player already in state 2 or 13. A fresh record is bound,
	 * initialised, has its last anchor placed 125 pixels right of the character, and is set to
	 * stage 1. Status 2 adds hooked; status 3 adds hooked, finished and phase 2.
	 */
	public static void onFishStatus(final int id, final int status) {
		Console.out.println(new StringBuffer("on status: ").append(status).toString());
		final Dialog character;
		if ((character = DialogRegistry.find(id)) != null && (character.state == 2 || character.state == 13)) {
			final FisherState fisherState = new FisherState();
			fisherState.bind(character);
			fisherState.init();
			fisherState.anchors[FisherState.pointCount - 1].x = character.x + 125;
			fisherState.anchors[FisherState.pointCount - 1].y = character.y;
			fisherState.active = 1;
			fisherState.lastStage = -1;
			fisherState.setStage(1);
			if (status == 2) {
				fisherState.hooked = true;
			}
			else if (status == 3) {
				fisherState.hooked = true;
				fisherState.finished = true;
				fisherState.phase = 2;
			}
			GameHud.fishers.addElement(fisherState);
		}
	}

	/**
	 * Looks the player up in DialogRegistry, then in FriendListScreen.friends; that loop keeps the
	 * last matching entry. When a character is found, it opens a one-entry menu whose InfoAction
	 * carries the fish details.
	 */
	public final void onFishInfo(final int playerId, final byte kind, final byte quality, final int value, final short fishId) {
		Console.out.println(new StringBuffer("on info fish: ").append(fishId).toString());
		Dialog character;
		if ((character = DialogRegistry.find(playerId)) == null && FriendListScreen.friends != null) {
			for (int i = 0; i < FriendListScreen.friends.size(); ++i) {
				final Dialog friend;
				if ((friend = (Dialog)FriendListScreen.friends.elementAt(i)).id == playerId) {
					character = friend;
				}
			}
		}
		if (character != null) {
			final Vector vector = new Vector();
			vector.addElement(new InfoAction(this, "", new CloseInfoAction(this), character, kind, quality, value, fishId));
			GameMenu.getInstance().open(new String[] { "Thông tin" }, new Vector[1], vector);
			GameMenu.getInstance().show();
		}
		MainCanvas.refresh();
	}
}
