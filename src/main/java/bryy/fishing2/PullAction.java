package bryy.fishing2;

import bryy.fishing2.main.GameMidlet;

/** "Kéo": one pull of the local player. */
final class PullAction implements Action {
    private final FishingScreen screen;

    PullAction(FishingScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.handlePlayer(GameMidlet.player);
    }
}
