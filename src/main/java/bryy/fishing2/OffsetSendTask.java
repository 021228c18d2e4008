package bryy.fishing2;

final class OffsetSendTask implements Action {
    private final int offset;

    OffsetSendTask(ShopScreen screen, int offset) {
        this.offset = offset;
    }

    public final void perform() {
        // The world is emptied of an earlier visit before the join: the 45s that follow it draw the lines out.
        PlayerRegistry.players.removeAllElements();
        WorldScreen.bobbers.removeAllElements();
        WorldScreen.getInstance().showMessage(null);
        Network.getInstance().sendTableAction(ShopScreen.roomId, ShopScreen.tableId, 2 + this.offset);
    }
}
