package bryy.fishing2;

import bryy.fishing2.main.GameCanvas;

import java.io.IOException;

/** "OK" of the -7 popup: sends its game id (request 38); the server answers -30. */
final class ConfirmAction implements Action {
    private final String gameId;

    ConfirmAction(ReplyState state, String gameId) {
        this.gameId = gameId;
    }

    public final void perform() {
        GameCanvas.showLoading("Đang gửi");
        Message m = new Message(38);
        try {
            m.writer().writeUTF(this.gameId);
        } catch (IOException e) {
        }
        Network.getInstance().send(m);
    }
}
