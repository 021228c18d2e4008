package bryy.fishing;

final class DelayedAction implements Action {
    private final int index;

    DelayedAction(InfoScreen infoscreen, int i) {
        index = i;
    }

    public final void execute() {
        // Index is shifted by 2, so index 0 requests 2.
        int i = 2 + index;
        Network.getInstance().requestTable(InfoScreen.roomId, InfoScreen.tableId, i);
    }
}
