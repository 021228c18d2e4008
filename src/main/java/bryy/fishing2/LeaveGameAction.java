package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

/** Yes to leaving the game for another section. */
final class LeaveGameAction implements Action {
    LeaveGameAction(LeaveGameConfirm confirm, Dialog item) {
    }

    public final void perform() {
        GameCanvas.hideMenu();
        MenuScreen.request(25);
    }
}
