/*
 * An Action that takes the text typed in the canvas input dialog and sets it as the password of
 * InfoScreen's current room and table, then shows a fixed message.
 */
package bryy.fishing;

import bryy.fishing.main.MainCanvas;

final class MasterCloseAction implements Action {

    MasterCloseAction(InfoScreen infoscreen) {
    }

    public final void execute() {
        TableRequests.getInstance().setPassword(InfoScreen.roomId, InfoScreen.tableId, MainCanvas.inputDialog.textField.getText());
        MainCanvas.showMessage("\u0110\u00e3 \u0111\u1eb7t m\u1eadt kh\u1ea9u cho b\u00e0n ch\u01a1i. Kh\u00f4ng ai v\u00e0o \u0111\u01b0\u1ee3c n\u1ebfu kh\u00f4ng bi\u1ebft m\u1eadt kh\u1ea9u");
    }
}
