package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

/** After a lost connection: back to the login screen, with the login handlers in charge again. */
final class DisconnectAction implements Action {
    public final void perform() {
        PacketHandler.getInstance().listener = null;
        GameScreen.pendingCount = 0;
        GameCanvas.hideMenu();
        Controller.getInstance().activate();
    }
}
