package bryy.fishing2;

/** Fishing could not start: back to the world. */
final class ConfirmFishingAction implements Action {
    ConfirmFishingAction(FishingScreen screen) {
    }

    public final void perform() {
        WorldScreen.getInstance().activate();
    }
}
