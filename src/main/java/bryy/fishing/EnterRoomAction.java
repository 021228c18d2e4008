/*
 * Action run from a dialog. If the dialog carries a room id other than -1, it asks whether to
 * leave the game to enter that room. Otherwise it asks about upgrading the chest, but only when
 * the dialog is the local player's own.
 */
package bryy.fishing;

import bryy.fishing.main.GameMidlet;
import bryy.fishing.main.MainCanvas;

final class EnterRoomAction implements Action
{
	private final Dialog dialog;

	EnterRoomAction(final Dialog dialog) {
		this.dialog = dialog;
	}

	public final void execute() {
		if (this.dialog.roomId != -1) {
			MainCanvas.confirm("Bạn có muốn thoát game để vào mục này không?", new ExitGameAction(this, this.dialog));
			return;
		}
		if (this.dialog.id == GameMidlet.player.id) {
			MainCanvas.confirm("Bạn có muốn năng cấp rương không ?", new UpgradeChestAction(this));
		}
	}
}
