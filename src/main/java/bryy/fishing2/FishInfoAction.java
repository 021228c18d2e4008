package bryy.fishing2;

/** Closes the fish info box. */
final class FishInfoAction implements Action {
    FishInfoAction(FishingScreen screen) {
    }

    public final void perform() {
        GameMenu.getInstance().hide();
    }
}
