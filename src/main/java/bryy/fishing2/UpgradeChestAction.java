/*
 * Closes the open menu or box, then sends request 24 through MenuScreen.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

/** Yes to upgrading the chest. */
final class UpgradeChestAction implements Action {
    UpgradeChestAction(LeaveGameConfirm confirm) {
    }

    public final void perform() {
        GameCanvas.hideMenu();
        MenuScreen.request(24);
    }
}
