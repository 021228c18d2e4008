/*
 * Sends the input dialog's text as the password for the table at ShopScreen.roomId and tableId,
 * then shows a fixed message.
 */
package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

final class PasswordPromptTask implements Action {
    PasswordPromptTask(ShopScreen screen) {
    }

    public final void perform() {
        ServerMessenger.getInstance().setTablePassword(ShopScreen.roomId, ShopScreen.tableId, GameCanvas.inputDialog.textField.getText());
        GameCanvas.showMessage("Đã đặt mật khẩu cho bàn chơi. Không ai vào được nếu không biết mật khẩu");
    }
}
