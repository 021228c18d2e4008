package bryy.fishing;

import bryy.fishing.main.MainCanvas;

/** After a lost connection: every box closed, back to the login screen, with the login handlers active again. */
final class DisconnectAction implements Action
{
	public final void execute() {
		MessageDispatcher.getInstance().listener = null;
		ScreenBase.coinCount = 0;
		MainCanvas.popup.closable = true;
		while (MainCanvas.dialog != null) MainCanvas.dialog.close();
		MainCanvas.hideMenus();
		MenuScreen.getInstance().enterFullScreen();
	}
}
