package bryy.fishing2;

import bryy.fishing2.main.GameMidlet;

/** "Quăng câu": the local player starts fishing and the cast is sent. */
final class CastAction implements Action {
    private final FishingScreen screen;

    CastAction(FishingScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        GameMidlet.player.setState(2);
        this.screen.middleSoftKey = this.screen.rightSoftKey = null;
        MenuScreen.request(4);
    }
}
