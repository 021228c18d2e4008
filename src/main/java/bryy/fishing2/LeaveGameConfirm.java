/*
 * Picks a confirmation by the entry's mode: any mode but -1 asks to leave the game for that entry,
 * while mode -1 asks to upgrade the chest, and only for the local player.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;
import bryy.fishing2.main.GameMidlet;

final class LeaveGameConfirm implements Action {
  private final Dialog item;

  LeaveGameConfirm(Dialog item) {
    this.item = item;
  }

  public final void perform() {
    if (this.item.mode != -1) {
      GameCanvas.confirm("Bạn có muốn thoát game để vào mục này không?",
              new LeaveGameAction(this, this.item));
      return;
    }

    if (this.item.id == GameMidlet.localPlayer.id) {
      GameCanvas.confirm("Bạn có muốn năng cấp rương không ?", new UpgradeChestAction(this));
    }
  }
}
