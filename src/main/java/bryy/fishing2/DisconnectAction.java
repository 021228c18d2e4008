package bryy.fishing2;

/** After a lost connection: back to the login screen, with the login handlers in charge again. */
final class DisconnectAction implements Action {
    public final void perform() {
        PacketHandler.getInstance().listener = null;
        Controller.getInstance().activate();
    }
}
